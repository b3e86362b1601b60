/*
 * Wraps a set of HTTP POST endpoints for an Android app. Each do-method turns a request object
 * into text with toString, and httpPost packs that text, the endpoint path joined to the base URL,
 * the session token and the progress flag into a RequestCallback. A RequestTask then runs the
 * exchange in three steps. First beforeAjaxPost runs on the main thread. Next a form POST runs on
 * a worker thread and stores the parsed reply back into the same RequestCallback. Last,
 * afterAjaxPost and exactly one of the success or fail listeners run on the main thread. The
 * OnApiClientListener given at construction supplies the base URL and token and is the hook for
 * progress UI, while the showProgress flag belongs to each client instance.
 */
package com.dorvitor.api;

import android.annotation.TargetApi;
import android.app.Activity;
import android.os.AsyncTask;
import android.util.Log;

import com.dorvitor.api.request.ArticleGetRequest;
import com.dorvitor.api.request.CityListsRequest;
import com.dorvitor.api.request.Coin_applyAddRequest;
import com.dorvitor.api.request.Coin_applyAdd_detailRequest;
import com.dorvitor.api.request.Content_reportAddRequest;
import com.dorvitor.api.request.Content_reportGet_punish_listRequest;
import com.dorvitor.api.request.FeedbackAddRequest;
import com.dorvitor.api.request.GiftGet_send_detailRequest;
import com.dorvitor.api.request.GiftListsRequest;
import com.dorvitor.api.request.Gift_coinAddRequest;
import com.dorvitor.api.request.IndexIndexRequest;
import com.dorvitor.api.request.IndexVip_search_pageRequest;
import com.dorvitor.api.request.MessageDeleteRequest;
import com.dorvitor.api.request.MessageListsRequest;
import com.dorvitor.api.request.MessageSend_all_friendsRequest;
import com.dorvitor.api.request.PaymentGet_pay_chargeRequest;
import com.dorvitor.api.request.PaymentHandle_iap_callbackRequest;
import com.dorvitor.api.request.PaymentRecharge_detailRequest;
import com.dorvitor.api.request.Private_messageDetailRequest;
import com.dorvitor.api.request.Private_messageGet_user_listRequest;
import com.dorvitor.api.request.PublicGet_base_listRequest;
import com.dorvitor.api.request.PublicSettingsRequest;
import com.dorvitor.api.request.SmsGet_country_listRequest;
import com.dorvitor.api.request.SmsSend_verify_codeRequest;
import com.dorvitor.api.request.TrackAddRequest;
import com.dorvitor.api.request.TrackListsRequest;
import com.dorvitor.api.request.TrendAddRequest;
import com.dorvitor.api.request.TrendDeleteRequest;
import com.dorvitor.api.request.TrendDetailRequest;
import com.dorvitor.api.request.TrendListsRequest;
import com.dorvitor.api.request.Trend_commentAddRequest;
import com.dorvitor.api.request.Trend_commentListsRequest;
import com.dorvitor.api.request.Trend_imgAddRequest;
import com.dorvitor.api.request.Trend_likeAddRequest;
import com.dorvitor.api.request.Trend_likeDeleteRequest;
import com.dorvitor.api.request.UserAvatarRequest;
import com.dorvitor.api.request.UserExistRequest;
import com.dorvitor.api.request.UserGetMoneyRequest;
import com.dorvitor.api.request.UserGetRequest;
import com.dorvitor.api.request.UserGet_tele_bind_codeRequest;
import com.dorvitor.api.request.UserGet_top_score_listRequest;
import com.dorvitor.api.request.UserHomepageRequest;
import com.dorvitor.api.request.UserInvite_detailRequest;
import com.dorvitor.api.request.UserLoginRequest;
import com.dorvitor.api.request.UserMy_giftRequest;
import com.dorvitor.api.request.UserRegisterRequest;
import com.dorvitor.api.request.UserRegister_detailRequest;
import com.dorvitor.api.request.UserResetPasswordRequest;
import com.dorvitor.api.request.UserUpdateRequest;
import com.dorvitor.api.request.UserUpdate_cardid_imgRequest;
import com.dorvitor.api.request.UserUpdate_recommend_uidRequest;
import com.dorvitor.api.request.UserUpdate_soundRequest;
import com.dorvitor.api.request.UserUpdate_teleRequest;
import com.dorvitor.api.request.UserUpdate_videoRequest;
import com.dorvitor.api.request.UserUpgrade_vipRequest;
import com.dorvitor.api.request.UserUpgrade_vip_detailRequest;
import com.dorvitor.api.request.User_bindCallbackRequest;
import com.dorvitor.api.request.User_blockAddRequest;
import com.dorvitor.api.request.User_blockDeleteRequest;
import com.dorvitor.api.request.User_blockListsRequest;
import com.dorvitor.api.request.User_deviceAddRequest;
import com.dorvitor.api.request.User_deviceIs_lockRequest;
import com.dorvitor.api.request.User_favsAddRequest;
import com.dorvitor.api.request.User_favsDeleteRequest;
import com.dorvitor.api.request.User_favsListsRequest;
import com.dorvitor.api.request.User_friendsAddRequest;
import com.dorvitor.api.request.User_friendsAgreeRequest;
import com.dorvitor.api.request.User_friendsDeleteRequest;
import com.dorvitor.api.request.User_friendsDisagreeRequest;
import com.dorvitor.api.request.User_friendsListsRequest;
import com.dorvitor.api.request.User_hongAddRequest;
import com.dorvitor.api.request.User_hongInfoRequest;
import com.dorvitor.api.request.User_imgAddRequest;
import com.dorvitor.api.request.User_imgDeleteRequest;
import com.dorvitor.api.request.User_imgListsRequest;
import com.dorvitor.api.request.User_tagsAddRequest;
import com.dorvitor.api.request.User_tagsAdd_detailRequest;
import com.dorvitor.api.request.User_tagsDeleteRequest;
import com.dorvitor.api.request.User_tagsUsers_by_tagRequest;
import com.dorvitor.api.request.User_tokenAddRequest;
import com.dorvitor.api.request.User_visitDeleteRequest;
import com.dorvitor.api.request.User_visitListsRequest;
import com.dorvitor.api.request.YueAddRequest;
import com.dorvitor.api.request.YueAdd_detailRequest;
import com.dorvitor.api.request.YueDeleteRequest;
import com.dorvitor.api.request.YueDetailRequest;
import com.dorvitor.api.request.YueListsRequest;
import com.dorvitor.api.request.YuePay_detailRequest;
import com.dorvitor.api.request.YueSet_topRequest;
import com.dorvitor.api.request.YueSign_upRequest;
import com.dorvitor.api.request.YueSign_up_detailRequest;
import com.dorvitor.api.request.YueTop_detailRequest;
import com.dorvitor.api.request.Yue_favsAddRequest;
import com.dorvitor.api.request.Yue_favsDeleteRequest;
import com.dorvitor.api.request.Yue_favsListsRequest;
import com.dorvitor.api.request.Yue_imgAddRequest;
import com.dorvitor.api.request.Yue_likeAddRequest;
import com.dorvitor.api.request.Yue_likeConfirmRequest;
import com.dorvitor.api.request.Yue_likeListsRequest;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONObject;

/**
 * Holds no per-request state of its own. Every call builds a fresh RequestCallback and
 * RequestTask, so one client can issue several requests without them overwriting each other, and
 * the only instance state a request reads is the listener and the showProgress flag.
 */
public class ApiClient {

    /**
     * Endpoint paths, each relative to the base URL returned by getApiUrl. The do-methods below
     * pass their own string literals to httpPost, so editing one of these constants does not
     * change where a do-method posts; change the literal and the constant together when a path
     * moves.
     */
    public final static String MessageLists = "/message/lists";
    public final static String MessageSend_all_friends = "/message/send_all_friends";
    public final static String MessageDelete = "/message/delete";
    public final static String Private_messageGet_user_list = "/private_message/get_user_list";
    public final static String Private_messageDetail = "/private_message/detail";
    /**
     * Copy the server's exact spelling when adding a path: the set mixes camelCase segments such
     * as resetPassword and getMoney with underscore segments such as get_top_score_list, and the
     * path is appended to the URL exactly as written.
     */
    public final static String UserLogin = "/user/login";
    public final static String UserRegister = "/user/register";
    public final static String UserResetPassword = "/user/resetPassword";
    public final static String UserMy_gift = "/user/my_gift";
    public final static String UserGetMoney = "/user/getMoney";
    public final static String UserGet_top_score_list = "/user/get_top_score_list";
    public final static String UserRegister_detail = "/user/register_detail";
    public final static String UserUpgrade_vip_detail = "/user/upgrade_vip_detail";
    public final static String UserUpgrade_vip = "/user/upgrade_vip";
    public final static String UserUpdate_recommend_uid = "/user/update_recommend_uid";
    public final static String UserUpdate = "/user/update";
    public final static String UserUpdate_cardid_img = "/user/update_cardid_img";
    public final static String UserInvite_detail = "/user/invite_detail";
    public final static String UserAvatar = "/user/avatar";
    public final static String UserExist = "/user/exist";
    public final static String User_friendsAdd = "/user_friends/add";
    public final static String User_friendsLists = "/user_friends/lists";
    public final static String User_friendsAgree = "/user_friends/agree";
    public final static String User_friendsDelete = "/user_friends/delete";
    public final static String User_friendsDisagree = "/user_friends/disagree";
    public final static String TrackAdd = "/track/add";
    public final static String User_tagsAdd_detail = "/user_tags/add_detail";
    public final static String User_imgAdd = "/user_img/add";
    public final static String User_imgDelete = "/user_img/delete";
    public final static String User_imgLists = "/user_img/lists";
    public final static String IndexIndex = "/index/index";
    public final static String IndexVip_search_page = "/index/vip_search_page";
    public final static String User_deviceAdd = "/user_device/add";
    public final static String User_blockAdd = "/user_block/add";
    public final static String PublicSettings = "/public/settings";
    public final static String User_tokenAdd = "/user_token/add";
    public final static String User_hongInfo = "/user_hong/info";
    public final static String User_blockLists = "/user_block/lists";
    public final static String User_tagsUsers_by_tag = "/user_tags/users_by_tag";
    public final static String User_visitLists = "/user_visit/lists";
    public final static String User_visitDelete = "/user_visit/delete";
    public final static String Coin_applyAdd_detail = "/coin_apply/add_detail";
    public final static String YueSign_up_detail = "/yue/sign_up_detail";
    public final static String UserGet = "/user/get";
    public final static String User_tagsDelete = "/user_tags/delete";
    public final static String UserUpdate_tele = "/user/update_tele";
    public final static String UserUpdate_video = "/user/update_video";
    public final static String UserUpdate_sound = "/user/update_sound";
    public final static String TrendDelete = "/trend/delete";
    public final static String SmsSend_verify_code = "/sms/send_verify_code";
    public final static String Trend_likeAdd = "/trend_like/add";
    public final static String Trend_likeDelete = "/trend_like/delete";
    public final static String User_bindCallback = "/user_bind/callback";
    public final static String User_blockDelete = "/user_block/delete";
    public final static String Trend_commentLists = "/trend_comment/lists";
    public final static String Gift_coinAdd = "/gift_coin/add";
    public final static String Trend_commentAdd = "/trend_comment/add";
    public final static String FeedbackAdd = "/feedback/add";
    public final static String Coin_applyAdd = "/coin_apply/add";
    public final static String YueAdd = "/yue/add";
    public final static String PaymentGet_pay_charge = "/payment/get_pay_charge";
    public final static String YueDetail = "/yue/detail";
    public final static String Yue_favsDelete = "/yue_favs/delete";
    public final static String YuePay_detail = "/yue/pay_detail";
    public final static String Yue_likeAdd = "/yue_like/add";
    public final static String Yue_likeLists = "/yue_like/lists";
    public final static String Yue_imgAdd = "/yue_img/add";
    public final static String YueAdd_detail = "/yue/add_detail";
    public final static String TrendAdd = "/trend/add";
    public final static String Yue_likeConfirm = "/yue_like/confirm";
    public final static String Yue_favsAdd = "/yue_favs/add";
    public final static String Yue_favsLists = "/yue_favs/lists";
    public final static String YueDelete = "/yue/delete";
    public final static String GiftGet_send_detail = "/gift/get_send_detail";
    public final static String TrackLists = "/track/lists";
    public final static String GiftLists = "/gift/lists";
    public final static String YueTop_detail = "/yue/top_detail";
    public final static String Content_reportGet_punish_list = "/content_report/get_punish_list";
    public final static String User_favsAdd = "/user_favs/add";
    public final static String User_favsDelete = "/user_favs/delete";
    public final static String User_hongAdd = "/user_hong/add";
    public final static String User_favsLists = "/user_favs/lists";
    public final static String UserGet_tele_bind_code = "/user/get_tele_bind_code";
    public final static String UserHomepage = "/user/homepage";
    public final static String TrendDetail = "/trend/detail";
    public final static String Content_reportAdd = "/content_report/add";
    public final static String ArticleGet = "/article/get";
    public final static String YueLists = "/yue/lists";
    public final static String SmsGet_country_list = "/sms/get_country_list";
    public final static String CityLists = "/city/lists";
    public final static String YueSign_up = "/yue/sign_up";
    public final static String User_tagsAdd = "/user_tags/add";
    public final static String PaymentRecharge_detail = "/payment/recharge_detail";
    public final static String PaymentHandle_iap_callback = "/payment/handle_iap_callback";
    public final static String YueSet_top = "/yue/set_top";
    public final static String TrendLists = "/trend/lists";
    public final static String Trend_imgAdd = "/trend_img/add";
    public final static String PublicGet_base_list = "/public/get_base_list";
    public final static String User_deviceIs_lock = "/user_device/is_lock";
    /**
     * Defaults to true, so requests report progress unless hideProgress is called. httpPost copies
     * the value into each RequestCallback, so changing it affects only requests started
     * afterwards, never one already running. Nothing in this class sets it back to true.
     */
    protected boolean showProgress = true;
    private Activity context;
    /**
     * Must be non-null. httpPost calls getApiUrl and getToken on it, and RequestTask calls
     * beforeAjaxPost and afterAjaxPost on it, all without a null check.
     */
    protected OnApiClientListener apiClientListener;

    public static String VERSION = "20160908145158";

    /**
     * Keeps both references for the client's lifetime. A null listener is accepted here, but the
     * first request then throws a NullPointerException inside httpPost.
     */
    public ApiClient(Activity context, OnApiClientListener listener) {
        this.context = context;
        this.apiClientListener = listener;
    }

    /**
     * Returns this so it can be chained before a call, for example
     * client.hideProgress().doUserGet(req, ok). Because it changes the instance field, every later
     * request from the same client also runs with showProgress false.
     */
    public ApiClient hideProgress() {
        this.showProgress = false;
        return this;
    }

    /**
     * Runs on the caller's thread and does no I/O: it only fills a RequestCallback and starts a
     * RequestTask. AsyncTask.execute must be called from the main thread, so every do-method that
     * reaches this carries the same requirement, and the listeners later run on the main thread
     * too.
     */
    private void httpPost(String uri, String data, final OnSuccessListener success, final OnFailListener fail) {
        RequestCallback callback = new RequestCallback();
        // Plain concatenation with no separator handling. Every path here starts with '/', so the
        // base from getApiUrl should not end with one: a base ending in /v1 plus /user/get gives
        // /v1/user/get, while a base ending in /v1/ gives a doubled slash.
        callback.url = this.apiClientListener.getApiUrl() + uri;

        // The token is read now, on the calling thread, not when the worker sends it. A token
        // changed after this call does not reach a request that has already started.
        callback.token = this.apiClientListener.getToken();
        // Parsed once here and serialized again by the worker. If data is not valid JSON,
        // toJSONObject puts an empty object in its place and the request is still sent, carrying
        // data={} instead of failing on the client.
        callback.requestData = toJSONObject(data);

        // Null listeners are replaced with no-ops so onPostExecute can call either one without a
        // null check. This is what allows the two-argument do-methods to pass null for fail.
        if (success == null) {
            callback.onSuccessListener = new OnSuccessListener() {
                @Override
                public void callback(JSONObject data) {

                }
            };
        } else {
            callback.onSuccessListener = success;
        }

        // Same replacement for the failure path. With no fail listener, a reply whose status is
        // not 1, a body that is not JSON, or a network error all end silently once afterAjaxPost
        // has run.
        if (fail == null) {
            callback.onFailListener = new OnFailListener() {
                @Override
                public void callback(JSONObject data) {

                }
            };
        } else {
            callback.onFailListener = fail;
        }

        // Copied so beforeAjaxPost and afterAjaxPost for this request see the same flag, even if
        // hideProgress is called on the client while the request runs.
        callback.showProgress = showProgress;

        // A new task is created per call because an AsyncTask instance can be executed only once.
        // execute returns at once, so the reply is available only inside the listeners.
        new RequestTask().setCallback(callback).execute();
    }

    /**
     * Never returns null and never throws: any parse exception yields an empty JSONObject. For
     * requests this means an empty data field is sent. For replies it means the status lookup in
     * onPostExecute fails and the fail listener runs; for example, a reply body of Internal error
     * becomes {}, getInt("status") throws, and the call counts as a failure.
     */
    private JSONObject toJSONObject(String json) {
        JSONObject object;
        try {
            object = new JSONObject(json);
        } catch (Exception e) {
            object = new JSONObject();
        }

        return object;
    }


    /**
     * Every endpoint has this pair of methods. The two-argument form forwards null for the fail
     * listener, which httpPost turns into a no-op. The three-argument form serializes the request
     * with toString and posts it. The request must be non-null because toString is called on it
     * directly, and its output must be JSON object text, or an empty data object is sent.
     */
    public void doUserExist(final UserExistRequest request, final OnSuccessListener success){
        doUserExist(request, success, null);
    }
    public void doUserExist(final UserExistRequest request, final OnSuccessListener success, final OnFailListener fail){
        this.httpPost("/user/exist",request.toString(), success,fail);
    }

    public void doUserUpdate_recommend_uid(final UserUpdate_recommend_uidRequest request, final OnSuccessListener success){
        doUserUpdate_recommend_uid(request, success, null);
    }
    /**
     * AsyncTask.execute runs tasks one at a time on its default executor. A call made while an
     * earlier one is still in progress waits its turn, and a slow reply holds up every request
     * queued behind it.
     */
    public void doUserUpdate_recommend_uid(final UserUpdate_recommend_uidRequest request, final OnSuccessListener success, final OnFailListener fail){
        this.httpPost("/user/update_recommend_uid",request.toString(), success,fail);
    }

    public void doUserUpdate_tele(final UserUpdate_teleRequest request, final OnSuccessListener success){
        doUserUpdate_tele(request, success, null);
    }
    public void doUserUpdate_tele(final UserUpdate_teleRequest request, final OnSuccessListener success, final OnFailListener fail){
        this.httpPost("/user/update_tele",request.toString(), success,fail);
    }

    public void doUserGet_top_score_list(final UserGet_top_score_listRequest request, final OnSuccessListener success){
        doUserGet_top_score_list(request, success, null);
    }
    /**
     * The success listener receives the whole parsed reply object, status field included, not just
     * a payload inside it, so callers must pick their fields out of that top-level object.
     */
    public void doUserGet_top_score_list(final UserGet_top_score_listRequest request, final OnSuccessListener success, final OnFailListener fail){
        this.httpPost("/user/get_top_score_list",request.toString(), success,fail);
    }

    public void doUserUpdate_cardid_img(final UserUpdate_cardid_imgRequest request, final OnSuccessListener success){
        doUserUpdate_cardid_img(request, success, null);
    }
    public void doUserUpdate_cardid_img(final UserUpdate_cardid_imgRequest request, final OnSuccessListener success, final OnFailListener fail){
        this.httpPost("/user/update_cardid_img",request.toString(), success,fail);
    }

    public void doUserUpdate_sound(final UserUpdate_soundRequest request, final OnSuccessListener success){
        doUserUpdate_sound(request, success, null);
    }
    public void doUserUpdate_sound(final UserUpdate_soundRequest request, final OnSuccessListener success, final OnFailListener fail){
        this.httpPost("/user/update_sound",request.toString(), success,fail);
    }

    public void doUserUpdate_video(final UserUpdate_videoRequest request, final OnSuccessListener success){
        doUserUpdate_video(request, success, null);
    }
    public void doUserUpdate_video(final UserUpdate_videoRequest request, final OnSuccessListener success, final OnFailListener fail){
        this.httpPost("/user/update_video",request.toString(), success,fail);
    }

    public void doUserMy_gift(final UserMy_giftRequest request, final OnSuccessListener success){
        doUserMy_gift(request, success, null);
    }
    public void doUserMy_gift(final UserMy_giftRequest request, final OnSuccessListener success, final OnFailListener fail){
        this.httpPost("/user/my_gift",request.toString(), success,fail);
    }

    public void doUserUpdate(final UserUpdateRequest request, final OnSuccessListener success){
        doUserUpdate(request, success, null);
    }
    public void doUserUpdate(final UserUpdateRequest request, final OnSuccessListener success, final OnFailListener fail){
        this.httpPost("/user/update",request.toString(), success,fail);
    }

    public void doUserAvatar(final UserAvatarRequest request, final OnSuccessListener success){
        doUserAvatar(request, success, null);
    }
    public void doUserAvatar(final UserAvatarRequest request, final OnSuccessListener success, final OnFailListener fail){
        // The request reaches the server only as the data form field, so any file or byte content
        // the request object holds is sent only to the extent that its toString puts it into the
        // JSON text. Nothing here builds a multipart body.
        this.httpPost("/user/avatar",request.toString(), success,fail);
    }

    public void doTrendAdd(final TrendAddRequest request, final OnSuccessListener success){
        doTrendAdd(request, success, null);
    }
    public void doTrendAdd(final TrendAddRequest request, final OnSuccessListener success, final OnFailListener fail){
        this.httpPost("/trend/add",request.toString(), success,fail);
    }

    public void doUser_hongInfo(final User_hongInfoRequest request, final OnSuccessListener success){
        doUser_hongInfo(request, success, null);
    }
    public void doUser_hongInfo(final User_hongInfoRequest request, final OnSuccessListener success, final OnFailListener fail){
        this.httpPost("/user_hong/info",request.toString(), success,fail);
    }

    public void doYueSet_top(final YueSet_topRequest request, final OnSuccessListener success){
        doYueSet_top(request, success, null);
    }
    public void doYueSet_top(final YueSet_topRequest request, final OnSuccessListener success, final OnFailListener fail){
        this.httpPost("/yue/set_top",request.toString(), success,fail);
    }

    public void doContent_reportAdd(final Content_reportAddRequest request, final OnSuccessListener success){
        doContent_reportAdd(request, success, null);
    }
    public void doContent_reportAdd(final Content_reportAddRequest request, final OnSuccessListener success, final OnFailListener fail){
        this.httpPost("/content_report/add",request.toString(), success,fail);
    }

    public void doTrend_imgAdd(final Trend_imgAddRequest request, final OnSuccessListener success){
        doTrend_imgAdd(request, success, null);
    }
    public void doTrend_imgAdd(final Trend_imgAddRequest request, final OnSuccessListener success, final OnFailListener fail){
        // Like the avatar call, this sends the same three form fields as every other call. No
        // separate file part is added, whatever the request type contains.
        this.httpPost("/trend_img/add",request.toString(), success,fail);
    }

    public void doIndexIndex(final IndexIndexRequest request, final OnSuccessListener success){
        doIndexIndex(request, success, null);
    }
    public void doIndexIndex(final IndexIndexRequest request, final OnSuccessListener success, final OnFailListener fail){
        this.httpPost("/index/index",request.toString(), success,fail);
    }

    public void doYuePay_detail(final YuePay_detailRequest request, final OnSuccessListener success){
        doYuePay_detail(request, success, null);
    }
    public void doYuePay_detail(final YuePay_detailRequest request, final OnSuccessListener success, final OnFailListener fail){
        this.httpPost("/yue/pay_detail",request.toString(), success,fail);
    }

    public void doUser_imgAdd(final User_imgAddRequest request, final OnSuccessListener success){
        doUser_imgAdd(request, success, null);
    }
    public void doUser_imgAdd(final User_imgAddRequest request, final OnSuccessListener success, final OnFailListener fail){
        this.httpPost("/user_img/add",request.toString(), success,fail);
    }

    public void doYueTop_detail(final YueTop_detailRequest request, final OnSuccessListener success){
        doYueTop_detail(request, success, null);
    }
    public void doYueTop_detail(final YueTop_detailRequest request, final OnSuccessListener success, final OnFailListener fail){
        this.httpPost("/yue/top_detail",request.toString(), success,fail);
    }

    public void doPrivate_messageGet_user_list(final Private_messageGet_user_listRequest request, final OnSuccessListener success){
        doPrivate_messageGet_user_list(request, success, null);
    }
    public void doPrivate_messageGet_user_list(final Private_messageGet_user_listRequest request, final OnSuccessListener success, final OnFailListener fail){
        this.httpPost("/private_message/get_user_list",request.toString(), success,fail);
    }

    public void doUser_blockDelete(final User_blockDeleteRequest request, final OnSuccessListener success){
        doUser_blockDelete(request, success, null);
    }
    public void doUser_blockDelete(final User_blockDeleteRequest request, final OnSuccessListener success, final OnFailListener fail){
        this.httpPost("/user_block/delete",request.toString(), success,fail);
    }

    public void doUserGet(final UserGetRequest request, final OnSuccessListener success){
        doUserGet(request, success, null);
    }
    public void doUserGet(final UserGetRequest request, final OnSuccessListener success, final OnFailListener fail){
        // Listeners run on the main thread after afterAjaxPost, so they can update views directly,
        // but they must not block, or the UI stalls.
        this.httpPost("/user/get",request.toString(), success,fail);
    }

    public void doGiftGet_send_detail(final GiftGet_send_detailRequest request, final OnSuccessListener success){
        doGiftGet_send_detail(request, success, null);
    }
    public void doGiftGet_send_detail(final GiftGet_send_detailRequest request, final OnSuccessListener success, final OnFailListener fail){
        this.httpPost("/gift/get_send_detail",request.toString(), success,fail);
    }

    public void doYueAdd(final YueAddRequest request, final OnSuccessListener success){
        doYueAdd(request, success, null);
    }
    public void doYueAdd(final YueAddRequest request, final OnSuccessListener success, final OnFailListener fail){
        this.httpPost("/yue/add",request.toString(), success,fail);
    }

    public void doTrend_commentAdd(final Trend_commentAddRequest request, final OnSuccessListener success){
        doTrend_commentAdd(request, success, null);
    }
    public void doTrend_commentAdd(final Trend_commentAddRequest request, final OnSuccessListener success, final OnFailListener fail){
        this.httpPost("/trend_comment/add",request.toString(), success,fail);
    }

    public void doYueDetail(final YueDetailRequest request, final OnSuccessListener success){
        doYueDetail(request, success, null);
    }
    public void doYueDetail(final YueDetailRequest request, final OnSuccessListener success, final OnFailListener fail){
        this.httpPost("/yue/detail",request.toString(), success,fail);
    }

    /**
     * Nothing stops the same list call from being issued twice while the first is still pending.
     * Each call gets its own task and callback, and each call's listener runs once for that call.
     */
    public void doTrendLists(final TrendListsRequest request, final OnSuccessListener success){
        doTrendLists(request, success, null);
    }
    public void doTrendLists(final TrendListsRequest request, final OnSuccessListener success, final OnFailListener fail){
        this.httpPost("/trend/lists",request.toString(), success,fail);
    }

    public void doPrivate_messageDetail(final Private_messageDetailRequest request, final OnSuccessListener success){
        doPrivate_messageDetail(request, success, null);
    }
    public void doPrivate_messageDetail(final Private_messageDetailRequest request, final OnSuccessListener success, final OnFailListener fail){
        this.httpPost("/private_message/detail",request.toString(), success,fail);
    }

    public void doYueSign_up(final YueSign_upRequest request, final OnSuccessListener success){
        doYueSign_up(request, success, null);
    }
    public void doYueSign_up(final YueSign_upRequest request, final OnSuccessListener success, final OnFailListener fail){
        this.httpPost("/yue/sign_up",request.toString(), success,fail);
    }

    public void doMessageLists(final MessageListsRequest request, final OnSuccessListener success){
        doMessageLists(request, success, null);
    }
    public void doMessageLists(final MessageListsRequest request, final OnSuccessListener success, final OnFailListener fail){
        this.httpPost("/message/lists",request.toString(), success,fail);
    }

    public void doUser_visitLists(final User_visitListsRequest request, final OnSuccessListener success){
        doUser_visitLists(request, success, null);
    }
    public void doUser_visitLists(final User_visitListsRequest request, final OnSuccessListener success, final OnFailListener fail){
        this.httpPost("/user_visit/lists",request.toString(), success,fail);
    }

    public void doUser_deviceIs_lock(final User_deviceIs_lockRequest request, final OnSuccessListener success){
        doUser_deviceIs_lock(request, success, null);
    }
    public void doUser_deviceIs_lock(final User_deviceIs_lockRequest request, final OnSuccessListener success, final OnFailListener fail){
        // Returns immediately. Any answer arrives later in the success listener, so code on the
        // line after this call cannot use it.
        this.httpPost("/user_device/is_lock",request.toString(), success,fail);
    }

    public void doUser_bindCallback(final User_bindCallbackRequest request, final OnSuccessListener success){
        doUser_bindCallback(request, success, null);
    }
    public void doUser_bindCallback(final User_bindCallbackRequest request, final OnSuccessListener success, final OnFailListener fail){
        this.httpPost("/user_bind/callback",request.toString(), success,fail);
    }

    public void doCoin_applyAdd(final Coin_applyAddRequest request, final OnSuccessListener success){
        doCoin_applyAdd(request, success, null);
    }
    public void doCoin_applyAdd(final Coin_applyAddRequest request, final OnSuccessListener success, final OnFailListener fail){
        this.httpPost("/coin_apply/add",request.toString(), success,fail);
    }

    public void doGift_coinAdd(final Gift_coinAddRequest request, final OnSuccessListener success){
        doGift_coinAdd(request, success, null);
    }
    public void doGift_coinAdd(final Gift_coinAddRequest request, final OnSuccessListener success, final OnFailListener fail){
        this.httpPost("/gift_coin/add",request.toString(), success,fail);
    }

    public void doUserLogin(final UserLoginRequest request, final OnSuccessListener success){
        doUserLogin(request, success, null);
    }
    /**
     * This client keeps no token of its own. Whatever getToken returns when a call starts is what
     * that call sends, so a token obtained from this call must be made available through getToken
     * before later calls that need it.
     */
    public void doUserLogin(final UserLoginRequest request, final OnSuccessListener success, final OnFailListener fail){
        this.httpPost("/user/login",request.toString(), success,fail);
    }

    public void doFeedbackAdd(final FeedbackAddRequest request, final OnSuccessListener success){
        doFeedbackAdd(request, success, null);
    }
    public void doFeedbackAdd(final FeedbackAddRequest request, final OnSuccessListener success, final OnFailListener fail){
        this.httpPost("/feedback/add",request.toString(), success,fail);
    }

    public void doUserRegister(final UserRegisterRequest request, final OnSuccessListener success){
        doUserRegister(request, success, null);
    }
    public void doUserRegister(final UserRegisterRequest request, final OnSuccessListener success, final OnFailListener fail){
        // The fail listener cannot always read the reply. When the exchange threw before any reply
        // was parsed, responseData is still null and the listener gets null; otherwise it gets the
        // parsed reply, or {} for a body that was not a JSON object.
        this.httpPost("/user/register",request.toString(), success,fail);
    }

    public void doUser_tokenAdd(final User_tokenAddRequest request, final OnSuccessListener success){
        doUser_tokenAdd(request, success, null);
    }
    public void doUser_tokenAdd(final User_tokenAddRequest request, final OnSuccessListener success, final OnFailListener fail){
        this.httpPost("/user_token/add",request.toString(), success,fail);
    }

    public void doUserRegister_detail(final UserRegister_detailRequest request, final OnSuccessListener success){
        doUserRegister_detail(request, success, null);
    }
    public void doUserRegister_detail(final UserRegister_detailRequest request, final OnSuccessListener success, final OnFailListener fail){
        this.httpPost("/user/register_detail",request.toString(), success,fail);
    }

    public void doSmsGet_country_list(final SmsGet_country_listRequest request, final OnSuccessListener success){
        doSmsGet_country_list(request, success, null);
    }
    public void doSmsGet_country_list(final SmsGet_country_listRequest request, final OnSuccessListener success, final OnFailListener fail){
        this.httpPost("/sms/get_country_list",request.toString(), success,fail);
    }

    public void doUserGet_tele_bind_code(final UserGet_tele_bind_codeRequest request, final OnSuccessListener success){
        doUserGet_tele_bind_code(request, success, null);
    }
    public void doUserGet_tele_bind_code(final UserGet_tele_bind_codeRequest request, final OnSuccessListener success, final OnFailListener fail){
        this.httpPost("/user/get_tele_bind_code",request.toString(), success,fail);
    }

    public void doUserInvite_detail(final UserInvite_detailRequest request, final OnSuccessListener success){
        doUserInvite_detail(request, success, null);
    }
    public void doUserInvite_detail(final UserInvite_detailRequest request, final OnSuccessListener success, final OnFailListener fail){
        this.httpPost("/user/invite_detail",request.toString(), success,fail);
    }

    public void doUser_blockLists(final User_blockListsRequest request, final OnSuccessListener success){
        doUser_blockLists(request, success, null);
    }
    public void doUser_blockLists(final User_blockListsRequest request, final OnSuccessListener success, final OnFailListener fail){
        this.httpPost("/user_block/lists",request.toString(), success,fail);
    }

    public void doUserHomepage(final UserHomepageRequest request, final OnSuccessListener success){
        doUserHomepage(request, success, null);
    }
    public void doUserHomepage(final UserHomepageRequest request, final OnSuccessListener success, final OnFailListener fail){
        this.httpPost("/user/homepage",request.toString(), success,fail);
    }

    public void doUser_blockAdd(final User_blockAddRequest request, final OnSuccessListener success){
        doUser_blockAdd(request, success, null);
    }
    public void doUser_blockAdd(final User_blockAddRequest request, final OnSuccessListener success, final OnFailListener fail){
        this.httpPost("/user_block/add",request.toString(), success,fail);
    }

    public void doUser_hongAdd(final User_hongAddRequest request, final OnSuccessListener success){
        doUser_hongAdd(request, success, null);
    }
    public void doUser_hongAdd(final User_hongAddRequest request, final OnSuccessListener success, final OnFailListener fail){
        this.httpPost("/user_hong/add",request.toString(), success,fail);
    }

    public void doArticleGet(final ArticleGetRequest request, final OnSuccessListener success){
        doArticleGet(request, success, null);
    }
    public void doArticleGet(final ArticleGetRequest request, final OnSuccessListener success, final OnFailListener fail){
        this.httpPost("/article/get",request.toString(), success,fail);
    }

    public void doYueLists(final YueListsRequest request, final OnSuccessListener success){
        doYueLists(request, success, null);
    }
    public void doYueLists(final YueListsRequest request, final OnSuccessListener success, final OnFailListener fail){
        this.httpPost("/yue/lists",request.toString(), success,fail);
    }

    public void doSmsSend_verify_code(final SmsSend_verify_codeRequest request, final OnSuccessListener success){
        doSmsSend_verify_code(request, success, null);
    }
    public void doSmsSend_verify_code(final SmsSend_verify_codeRequest request, final OnSuccessListener success, final OnFailListener fail){
        this.httpPost("/sms/send_verify_code",request.toString(), success,fail);
    }

    public void doMessageDelete(final MessageDeleteRequest request, final OnSuccessListener success){
        doMessageDelete(request, success, null);
    }
    public void doMessageDelete(final MessageDeleteRequest request, final OnSuccessListener success, final OnFailListener fail){
        this.httpPost("/message/delete",request.toString(), success,fail);
    }

    public void doGiftLists(final GiftListsRequest request, final OnSuccessListener success){
        doGiftLists(request, success, null);
    }
    public void doGiftLists(final GiftListsRequest request, final OnSuccessListener success, final OnFailListener fail){
        this.httpPost("/gift/lists",request.toString(), success,fail);
    }

    public void doUser_favsAdd(final User_favsAddRequest request, final OnSuccessListener success){
        doUser_favsAdd(request, success, null);
    }
    public void doUser_favsAdd(final User_favsAddRequest request, final OnSuccessListener success, final OnFailListener fail){
        this.httpPost("/user_favs/add",request.toString(), success,fail);
    }

    public void doUser_favsLists(final User_favsListsRequest request, final OnSuccessListener success){
        doUser_favsLists(request, success, null);
    }
    public void doUser_favsLists(final User_favsListsRequest request, final OnSuccessListener success, final OnFailListener fail){
        this.httpPost("/user_favs/lists",request.toString(), success,fail);
    }

    public void doYue_likeLists(final Yue_likeListsRequest request, final OnSuccessListener success){
        doYue_likeLists(request, success, null);
    }
    public void doYue_likeLists(final Yue_likeListsRequest request, final OnSuccessListener success, final OnFailListener fail){
        this.httpPost("/yue_like/lists",request.toString(), success,fail);
    }

    public void doYue_favsDelete(final Yue_favsDeleteRequest request, final OnSuccessListener success){
        doYue_favsDelete(request, success, null);
    }
    public void doYue_favsDelete(final Yue_favsDeleteRequest request, final OnSuccessListener success, final OnFailListener fail){
        this.httpPost("/yue_favs/delete",request.toString(), success,fail);
    }

    public void doIndexVip_search_page(final IndexVip_search_pageRequest request, final OnSuccessListener success){
        doIndexVip_search_page(request, success, null);
    }
    public void doIndexVip_search_page(final IndexVip_search_pageRequest request, final OnSuccessListener success, final OnFailListener fail){
        this.httpPost("/index/vip_search_page",request.toString(), success,fail);
    }

    public void doYueAdd_detail(final YueAdd_detailRequest request, final OnSuccessListener success){
        doYueAdd_detail(request, success, null);
    }
    public void doYueAdd_detail(final YueAdd_detailRequest request, final OnSuccessListener success, final OnFailListener fail){
        this.httpPost("/yue/add_detail",request.toString(), success,fail);
    }

    public void doUser_visitDelete(final User_visitDeleteRequest request, final OnSuccessListener success){
        doUser_visitDelete(request, success, null);
    }
    public void doUser_visitDelete(final User_visitDeleteRequest request, final OnSuccessListener success, final OnFailListener fail){
        this.httpPost("/user_visit/delete",request.toString(), success,fail);
    }

    public void doUser_friendsDelete(final User_friendsDeleteRequest request, final OnSuccessListener success){
        doUser_friendsDelete(request, success, null);
    }
    public void doUser_friendsDelete(final User_friendsDeleteRequest request, final OnSuccessListener success, final OnFailListener fail){
        this.httpPost("/user_friends/delete",request.toString(), success,fail);
    }

    public void doUserGetMoney(final UserGetMoneyRequest request, final OnSuccessListener success){
        doUserGetMoney(request, success, null);
    }
    public void doUserGetMoney(final UserGetMoneyRequest request, final OnSuccessListener success, final OnFailListener fail){
        this.httpPost("/user/getMoney",request.toString(), success,fail);
    }

    public void doCoin_applyAdd_detail(final Coin_applyAdd_detailRequest request, final OnSuccessListener success){
        doCoin_applyAdd_detail(request, success, null);
    }
    public void doCoin_applyAdd_detail(final Coin_applyAdd_detailRequest request, final OnSuccessListener success, final OnFailListener fail){
        this.httpPost("/coin_apply/add_detail",request.toString(), success,fail);
    }

    public void doYueSign_up_detail(final YueSign_up_detailRequest request, final OnSuccessListener success){
        doYueSign_up_detail(request, success, null);
    }
    public void doYueSign_up_detail(final YueSign_up_detailRequest request, final OnSuccessListener success, final OnFailListener fail){
        this.httpPost("/yue/sign_up_detail",request.toString(), success,fail);
    }

    public void doPaymentHandle_iap_callback(final PaymentHandle_iap_callbackRequest request, final OnSuccessListener success){
        doPaymentHandle_iap_callback(request, success, null);
    }
    /**
     * With the two-argument form, a network error and a status other than 1 are both dropped after
     * afterAjaxPost. Pass a fail listener wherever the caller must react to a failure of this
     * call.
     */
    public void doPaymentHandle_iap_callback(final PaymentHandle_iap_callbackRequest request, final OnSuccessListener success, final OnFailListener fail){
        this.httpPost("/payment/handle_iap_callback",request.toString(), success,fail);
    }

    public void doUserUpgrade_vip(final UserUpgrade_vipRequest request, final OnSuccessListener success){
        doUserUpgrade_vip(request, success, null);
    }
    public void doUserUpgrade_vip(final UserUpgrade_vipRequest request, final OnSuccessListener success, final OnFailListener fail){
        // A reply with a status other than 1 and a lost connection both reach the same fail
        // listener. The lost-connection case can be recognized only because it passes null instead
        // of a reply object.
        this.httpPost("/user/upgrade_vip",request.toString(), success,fail);
    }

    public void doUser_deviceAdd(final User_deviceAddRequest request, final OnSuccessListener success){
        doUser_deviceAdd(request, success, null);
    }
    public void doUser_deviceAdd(final User_deviceAddRequest request, final OnSuccessListener success, final OnFailListener fail){
        this.httpPost("/user_device/add",request.toString(), success,fail);
    }

    public void doYue_favsLists(final Yue_favsListsRequest request, final OnSuccessListener success){
        doYue_favsLists(request, success, null);
    }
    public void doYue_favsLists(final Yue_favsListsRequest request, final OnSuccessListener success, final OnFailListener fail){
        this.httpPost("/yue_favs/lists",request.toString(), success,fail);
    }

    public void doYueDelete(final YueDeleteRequest request, final OnSuccessListener success){
        doYueDelete(request, success, null);
    }
    public void doYueDelete(final YueDeleteRequest request, final OnSuccessListener success, final OnFailListener fail){
        this.httpPost("/yue/delete",request.toString(), success,fail);
    }

    public void doTrackAdd(final TrackAddRequest request, final OnSuccessListener success){
        doTrackAdd(request, success, null);
    }
    public void doTrackAdd(final TrackAddRequest request, final OnSuccessListener success, final OnFailListener fail){
        this.httpPost("/track/add",request.toString(), success,fail);
    }

    public void doPublicSettings(final PublicSettingsRequest request, final OnSuccessListener success){
        doPublicSettings(request, success, null);
    }
    public void doPublicSettings(final PublicSettingsRequest request, final OnSuccessListener success, final OnFailListener fail){
        this.httpPost("/public/settings",request.toString(), success,fail);
    }

    public void doUser_tagsUsers_by_tag(final User_tagsUsers_by_tagRequest request, final OnSuccessListener success){
        doUser_tagsUsers_by_tag(request, success, null);
    }
    public void doUser_tagsUsers_by_tag(final User_tagsUsers_by_tagRequest request, final OnSuccessListener success, final OnFailListener fail){
        this.httpPost("/user_tags/users_by_tag",request.toString(), success,fail);
    }

    public void doTrendDetail(final TrendDetailRequest request, final OnSuccessListener success){
        doTrendDetail(request, success, null);
    }
    public void doTrendDetail(final TrendDetailRequest request, final OnSuccessListener success, final OnFailListener fail){
        this.httpPost("/trend/detail",request.toString(), success,fail);
    }

    public void doTrend_likeDelete(final Trend_likeDeleteRequest request, final OnSuccessListener success){
        doTrend_likeDelete(request, success, null);
    }
    public void doTrend_likeDelete(final Trend_likeDeleteRequest request, final OnSuccessListener success, final OnFailListener fail){
        this.httpPost("/trend_like/delete",request.toString(), success,fail);
    }

    public void doUser_friendsAdd(final User_friendsAddRequest request, final OnSuccessListener success){
        doUser_friendsAdd(request, success, null);
    }
    public void doUser_friendsAdd(final User_friendsAddRequest request, final OnSuccessListener success, final OnFailListener fail){
        this.httpPost("/user_friends/add",request.toString(), success,fail);
    }

    public void doPublicGet_base_list(final PublicGet_base_listRequest request, final OnSuccessListener success){
        doPublicGet_base_list(request, success, null);
    }
    /**
     * Replies must be JSON objects. A reply whose top level is a JSON array is not a JSONObject,
     * so toJSONObject turns it into {} and the call goes to the fail listener.
     */
    public void doPublicGet_base_list(final PublicGet_base_listRequest request, final OnSuccessListener success, final OnFailListener fail){
        this.httpPost("/public/get_base_list",request.toString(), success,fail);
    }

    public void doYue_likeConfirm(final Yue_likeConfirmRequest request, final OnSuccessListener success){
        doYue_likeConfirm(request, success, null);
    }
    public void doYue_likeConfirm(final Yue_likeConfirmRequest request, final OnSuccessListener success, final OnFailListener fail){
        this.httpPost("/yue_like/confirm",request.toString(), success,fail);
    }

    public void doUserUpgrade_vip_detail(final UserUpgrade_vip_detailRequest request, final OnSuccessListener success){
        doUserUpgrade_vip_detail(request, success, null);
    }
    public void doUserUpgrade_vip_detail(final UserUpgrade_vip_detailRequest request, final OnSuccessListener success, final OnFailListener fail){
        this.httpPost("/user/upgrade_vip_detail",request.toString(), success,fail);
    }

    public void doUserResetPassword(final UserResetPasswordRequest request, final OnSuccessListener success){
        doUserResetPassword(request, success, null);
    }
    public void doUserResetPassword(final UserResetPasswordRequest request, final OnSuccessListener success, final OnFailListener fail){
        this.httpPost("/user/resetPassword",request.toString(), success,fail);
    }

    public void doYue_imgAdd(final Yue_imgAddRequest request, final OnSuccessListener success){
        doYue_imgAdd(request, success, null);
    }
    public void doYue_imgAdd(final Yue_imgAddRequest request, final OnSuccessListener success, final OnFailListener fail){
        this.httpPost("/yue_img/add",request.toString(), success,fail);
    }

    public void doPaymentRecharge_detail(final PaymentRecharge_detailRequest request, final OnSuccessListener success){
        doPaymentRecharge_detail(request, success, null);
    }
    public void doPaymentRecharge_detail(final PaymentRecharge_detailRequest request, final OnSuccessListener success, final OnFailListener fail){
        this.httpPost("/payment/recharge_detail",request.toString(), success,fail);
    }

    public void doTrackLists(final TrackListsRequest request, final OnSuccessListener success){
        doTrackLists(request, success, null);
    }
    public void doTrackLists(final TrackListsRequest request, final OnSuccessListener success, final OnFailListener fail){
        this.httpPost("/track/lists",request.toString(), success,fail);
    }

    public void doCityLists(final CityListsRequest request, final OnSuccessListener success){
        doCityLists(request, success, null);
    }
    public void doCityLists(final CityListsRequest request, final OnSuccessListener success, final OnFailListener fail){
        this.httpPost("/city/lists",request.toString(), success,fail);
    }

    public void doContent_reportGet_punish_list(final Content_reportGet_punish_listRequest request, final OnSuccessListener success){
        doContent_reportGet_punish_list(request, success, null);
    }
    public void doContent_reportGet_punish_list(final Content_reportGet_punish_listRequest request, final OnSuccessListener success, final OnFailListener fail){
        this.httpPost("/content_report/get_punish_list",request.toString(), success,fail);
    }

    public void doMessageSend_all_friends(final MessageSend_all_friendsRequest request, final OnSuccessListener success){
        doMessageSend_all_friends(request, success, null);
    }
    public void doMessageSend_all_friends(final MessageSend_all_friendsRequest request, final OnSuccessListener success, final OnFailListener fail){
        this.httpPost("/message/send_all_friends",request.toString(), success,fail);
    }

    public void doPaymentGet_pay_charge(final PaymentGet_pay_chargeRequest request, final OnSuccessListener success){
        doPaymentGet_pay_charge(request, success, null);
    }
    public void doPaymentGet_pay_charge(final PaymentGet_pay_chargeRequest request, final OnSuccessListener success, final OnFailListener fail){
        // Nothing here cancels the task when an Activity ends, so the listeners can still run
        // after the screen that started the call has closed.
        this.httpPost("/payment/get_pay_charge",request.toString(), success,fail);
    }

    public void doTrendDelete(final TrendDeleteRequest request, final OnSuccessListener success){
        doTrendDelete(request, success, null);
    }
    public void doTrendDelete(final TrendDeleteRequest request, final OnSuccessListener success, final OnFailListener fail){
        this.httpPost("/trend/delete",request.toString(), success,fail);
    }

    public void doTrend_commentLists(final Trend_commentListsRequest request, final OnSuccessListener success){
        doTrend_commentLists(request, success, null);
    }
    public void doTrend_commentLists(final Trend_commentListsRequest request, final OnSuccessListener success, final OnFailListener fail){
        this.httpPost("/trend_comment/lists",request.toString(), success,fail);
    }

    public void doTrend_likeAdd(final Trend_likeAddRequest request, final OnSuccessListener success){
        doTrend_likeAdd(request, success, null);
    }
    public void doTrend_likeAdd(final Trend_likeAddRequest request, final OnSuccessListener success, final OnFailListener fail){
        this.httpPost("/trend_like/add",request.toString(), success,fail);
    }

    public void doUser_favsDelete(final User_favsDeleteRequest request, final OnSuccessListener success){
        doUser_favsDelete(request, success, null);
    }
    public void doUser_favsDelete(final User_favsDeleteRequest request, final OnSuccessListener success, final OnFailListener fail){
        this.httpPost("/user_favs/delete",request.toString(), success,fail);
    }

    public void doUser_friendsAgree(final User_friendsAgreeRequest request, final OnSuccessListener success){
        doUser_friendsAgree(request, success, null);
    }
    public void doUser_friendsAgree(final User_friendsAgreeRequest request, final OnSuccessListener success, final OnFailListener fail){
        this.httpPost("/user_friends/agree",request.toString(), success,fail);
    }

    public void doUser_friendsDisagree(final User_friendsDisagreeRequest request, final OnSuccessListener success){
        doUser_friendsDisagree(request, success, null);
    }
    public void doUser_friendsDisagree(final User_friendsDisagreeRequest request, final OnSuccessListener success, final OnFailListener fail){
        this.httpPost("/user_friends/disagree",request.toString(), success,fail);
    }

    public void doUser_friendsLists(final User_friendsListsRequest request, final OnSuccessListener success){
        doUser_friendsLists(request, success, null);
    }
    public void doUser_friendsLists(final User_friendsListsRequest request, final OnSuccessListener success, final OnFailListener fail){
        this.httpPost("/user_friends/lists",request.toString(), success,fail);
    }

    public void doUser_imgDelete(final User_imgDeleteRequest request, final OnSuccessListener success){
        doUser_imgDelete(request, success, null);
    }
    public void doUser_imgDelete(final User_imgDeleteRequest request, final OnSuccessListener success, final OnFailListener fail){
        this.httpPost("/user_img/delete",request.toString(), success,fail);
    }

    public void doUser_imgLists(final User_imgListsRequest request, final OnSuccessListener success){
        doUser_imgLists(request, success, null);
    }
    public void doUser_imgLists(final User_imgListsRequest request, final OnSuccessListener success, final OnFailListener fail){
        this.httpPost("/user_img/lists",request.toString(), success,fail);
    }

    public void doUser_tagsAdd(final User_tagsAddRequest request, final OnSuccessListener success){
        doUser_tagsAdd(request, success, null);
    }
    public void doUser_tagsAdd(final User_tagsAddRequest request, final OnSuccessListener success, final OnFailListener fail){
        this.httpPost("/user_tags/add",request.toString(), success,fail);
    }

    public void doUser_tagsAdd_detail(final User_tagsAdd_detailRequest request, final OnSuccessListener success){
        doUser_tagsAdd_detail(request, success, null);
    }
    public void doUser_tagsAdd_detail(final User_tagsAdd_detailRequest request, final OnSuccessListener success, final OnFailListener fail){
        this.httpPost("/user_tags/add_detail",request.toString(), success,fail);
    }

    public void doUser_tagsDelete(final User_tagsDeleteRequest request, final OnSuccessListener success){
        doUser_tagsDelete(request, success, null);
    }
    public void doUser_tagsDelete(final User_tagsDeleteRequest request, final OnSuccessListener success, final OnFailListener fail){
        this.httpPost("/user_tags/delete",request.toString(), success,fail);
    }

    public void doYue_favsAdd(final Yue_favsAddRequest request, final OnSuccessListener success){
        doYue_favsAdd(request, success, null);
    }
    public void doYue_favsAdd(final Yue_favsAddRequest request, final OnSuccessListener success, final OnFailListener fail){
        this.httpPost("/yue_favs/add",request.toString(), success,fail);
    }

    public void doYue_likeAdd(final Yue_likeAddRequest request, final OnSuccessListener success){
        doYue_likeAdd(request, success, null);
    }
    public void doYue_likeAdd(final Yue_likeAddRequest request, final OnSuccessListener success, final OnFailListener fail){
        // Last of the pairs. Adding an endpoint takes a request class, a path constant above, and
        // a pair like this one that posts that path through httpPost.
        this.httpPost("/yue_like/add",request.toString(), success,fail);
    }

    @TargetApi(3)
    class RequestTask extends AsyncTask<Void, Integer, String> {
        /**
         * Must be set through setCallback before execute, because onPreExecute uses it immediately
         * and would throw a NullPointerException without it.
         */
        private RequestCallback callback;

        /**
         * Returns this so that creating the task, setting it up and executing it read as one chain
         * in httpPost.
         */
        public RequestTask setCallback(RequestCallback callback) {
            this.callback = callback;
            return this;
        }

        /**
         * Runs on the main thread before doInBackground and passes the listener the parsed
         * request, the URL and the progress flag, for example so it can show a dialog when
         * showProgress is true. The worker later serializes this same JSONObject, so a listener
         * that changes it also changes what is sent.
         */
        @Override
        protected void onPreExecute() {
            apiClientListener.beforeAjaxPost(callback.requestData, callback.url, callback.showProgress);
            super.onPreExecute();
        }

        /**
         * Always reached after doInBackground returns, whether or not the exchange worked. The
         * result string is only passed to super; the outcome is taken from callback.responseData
         * instead.
         */
        @Override
        protected void onPostExecute(String result) {
            // afterAjaxPost runs first so progress UI can be taken down before listener code runs.
            // If the exchange threw, responseData is still null and this hook receives null.
            apiClientListener.afterAjaxPost(callback.responseData, callback.url, callback.showProgress);
            // the server reports success with "status" == 1
            boolean returnSuccess = false;
            // Worked cases: {"status":1} selects success, while {"status":0} and {"status":2}
            // select fail. A reply with no status key, a status that is not a number, or a null
            // responseData throws inside the try; the empty catch leaves returnSuccess false, and
            // the fail listener runs. org.json's getInt also converts numeric strings, so
            // {"status":"1"} counts as success.
            try {
                if (callback.responseData.getInt("status") == 1) {
                    returnSuccess = true;
                } else {
                    returnSuccess = false;
                }
            } catch (Exception e) {
            }
            // Exactly one listener fires per request. Neither can be null, because httpPost put
            // no-ops in place of missing ones.
            if (returnSuccess) {
                callback.onSuccessListener.callback(callback.responseData);
            } else {
                callback.onFailListener.callback(callback.responseData);
            }
            super.onPostExecute(result);
        }

        /**
         * Runs on a worker thread. The form body holds three fields: token, platform fixed to
         * android, and data as the JSON text of the request, all encoded as UTF-8
         * application/x-www-form-urlencoded. On success the parsed reply is left in
         * callback.responseData and the raw text is returned. On any exception the stack trace is
         * printed, responseData is left as it was, and an empty string is returned.
         */
        @Override
        protected String doInBackground(Void... params) {
            List<NameValuePair> postParams = new ArrayList<>();
            // The logged line is a curl-style command with the URL. The token and the request JSON
            // appear as "***" and the platform field is left out, so the command is not an exact
            // copy of what is sent.
            Log.d("api_sdk_curl",
                    String.format("curl %s -d 'token=***&data=***'", callback.url));
            String result;
            // Declared outside the try so the finally block can shut the client down even when
            // execute or reading throws.
            HttpClient httpClient = null;
            try {
                HttpPost httpPost = new HttpPost(callback.url);
                postParams.add(new BasicNameValuePair("token", callback.token));
                postParams.add(new BasicNameValuePair("platform", "android"));
                // Serializes the JSONObject built in httpPost, so the text sent is that object's
                // own JSON form and not necessarily the exact string the request's toString
                // produced.
                postParams.add(new BasicNameValuePair("data", callback.requestData.toString()));
                HttpEntity httpEntity = new UrlEncodedFormEntity(postParams, "UTF-8");
                httpPost.setEntity(httpEntity);
                // The header is set only when userAgent is non-null; otherwise the HTTP client's
                // default User-Agent is sent.
                if (callback.userAgent != null) {
                    httpPost.setHeader("User-Agent", callback.userAgent);
                }
                // A fresh client is created per request, so no connections or cookies carry over
                // between calls, and the finally block releases this client's connections.
                httpClient = new DefaultHttpClient();
                // Any HTTP status is accepted here. A 404 or 500 page is read like a normal reply
                // and fails only later, when its body does not parse as a JSON object with status
                // 1.
                HttpResponse response = httpClient.execute(httpPost);
                // InputStreamReader without a charset uses the platform default, which on Android
                // is UTF-8. If the body is missing, getEntity returns null and the resulting
                // exception takes the catch path.
                BufferedReader in = new BufferedReader(new InputStreamReader(response.getEntity().getContent()));
                StringBuilder responseStringBuilder = new StringBuilder("");
                // Reads until end of stream. readLine drops line terminators, so a body of a,
                // CRLF, b becomes a\nb\n here. The trailing newline does no harm because the JSON
                // parser skips whitespace.
                while (true) {
                    String lineStr = in.readLine();
                    if (lineStr == null) {
                        break;
                    }
                    responseStringBuilder.append(lineStr).append("\n");
                }
                in.close();
                // Written on the worker thread and read in onPostExecute on the main thread. A
                // body that is not a JSON object becomes {} here, so the call still reaches
                // onPostExecute and then fails the status check.
                callback.responseData = toJSONObject(responseStringBuilder.toString());
                // Returning from inside the try still runs the finally block first, so the client
                // is shut down before the task moves on to onPostExecute.
                return responseStringBuilder.toString();
            } catch (Exception e) {
                // Covers network errors, an unreachable host, an invalid URL built from a bad
                // base, and read errors. In each case responseData stays null, and onPostExecute
                // passes null to afterAjaxPost and to the fail listener.
                e.printStackTrace();
                result = "";
            } finally {
                if (httpClient != null) {
                    // Shutting down the connection manager closes every connection this client
                    // opened. The client is not used again after this point.
                    httpClient.getConnectionManager().shutdown();
                }
            }
            return result;
        }
    }

    /**
     * Mutable record for one request, passed from httpPost to RequestTask. It is an inner,
     * non-static class, so each instance also keeps a reference to the ApiClient that created it.
     */
    public class RequestCallback {
        /**
         * Never null once httpPost has filled the record, because a missing listener is replaced
         * with a no-op.
         */
        public OnFailListener onFailListener;
        /**
         * Never null for the same reason; called only when the reply's status reads as 1.
         */
        public OnSuccessListener onSuccessListener;
        /**
         * The parsed request, or {} when the request's toString was not valid JSON. The same
         * object is shown to beforeAjaxPost and then serialized by the worker.
         */
        public JSONObject requestData;
        /**
         * Null until doInBackground parses a reply, and still null if the exchange threw. It is {}
         * when the body was not a JSON object.
         */
        public JSONObject responseData;
        /**
         * The client's showProgress value at the moment httpPost ran, passed unchanged to both
         * listener hooks.
         */
        public boolean showProgress;
        public String token;
        /**
         * The base URL from getApiUrl with the endpoint path appended, used both for the POST and
         * in the debug log line.
         */
        public String url;
        /**
         * Optional User-Agent header value. httpPost leaves it null, in which case the worker sets
         * no header itself.
         */
        public String userAgent;
    }

    /**
     * Runs on the main thread. It receives the full parsed reply when status is not 1 or cannot be
     * read as an int, {} when the body was not a JSON object, or null when the exchange threw.
     */
    public interface OnFailListener {
        void callback(JSONObject data);
    }

    /**
     * Runs on the main thread, and only when the reply's status field reads as 1. It receives the
     * whole reply object.
     */
    public interface OnSuccessListener {
        void callback(JSONObject data);
    }

    /**
     * Supplied by the caller to connect the client to app-wide settings and UI. Each of its four
     * methods is called once for every request.
     */
    public interface OnApiClientListener {
        /**
         * Called on the main thread after each request and before the success or fail listener,
         * with the parsed reply or null. showProgress is the flag the request started with, so it
         * matches the earlier beforeAjaxPost call.
         */
        void afterAjaxPost(JSONObject data, String url, boolean showProgress);

        /**
         * Called on the main thread before the worker starts, with the parsed request data and the
         * full URL.
         */
        void beforeAjaxPost(JSONObject data, String url, boolean showProgress);

        /**
         * Read by httpPost on the calling thread for each request. It must return a base without a
         * trailing slash, because every path begins with '/'.
         */
        String getApiUrl();

        /**
         * Read once per request in httpPost and sent as the token form field. A later change does
         * not affect requests already started.
         */
        String getToken();
    }

}
