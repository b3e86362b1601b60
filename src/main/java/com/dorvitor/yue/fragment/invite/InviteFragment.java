/*
 * Builds the invite screen from server calls. The invite details supply the share URL and the QR
 * code image, my-gift supplies the claimable money, and the buttons submit an inviter id or claim
 * the money. shareUrl stays null until the invite-detail reply arrives, and until then the share
 * button does nothing. After a successful claim, loadMoney fetches the balance again, so the
 * amount shown follows the server.
 */
package com.dorvitor.yue.fragment.invite;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.brivio.umengshare.UMengShareHelper;
import com.dorvitor.api.ApiClient;
import com.dorvitor.api.request.UserGetMoneyRequest;
import com.dorvitor.api.request.UserInvite_detailRequest;
import com.dorvitor.api.request.UserMy_giftRequest;
import com.dorvitor.api.request.UserUpdate_recommend_uidRequest;
import com.dorvitor.api.response.UserGetMoneyResponse;
import com.dorvitor.api.response.UserInvite_detailResponse;
import com.dorvitor.api.response.UserMy_giftResponse;
import com.dorvitor.tframework.utils.Utils;
import com.dorvitor.tframework.view.ToastView;
import com.dorvitor.yue.R;
import com.dorvitor.yue.activity.PopActivity;
import com.dorvitor.yue.controller.UserController;
import com.dorvitor.yue.fragment.BaseShikuFragment;

import org.json.JSONObject;

/**
 * Invite friends: my QR code and share link, the inviter I name, and the reward money to claim.
 */
public class InviteFragment extends BaseShikuFragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    ImageView qrcode_img;
    TextView share_url_tv;
    EditText recommend_et;
    TextView money_tv;
    String shareUrl;

    public static InviteFragment newInstance(String param1, String param2) {
        InviteFragment fragment = new InviteFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    public InviteFragment() {
        PopActivity.gShowNavigationBar = true;
        // A literal title wins over titleResId in getNavigationTitle, so this fixed text is what
        // the navigation bar shows.
        title = "邀请好友";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.layout_invite, container, false);
        qrcode_img = (ImageView) v.findViewById(R.id.qrcode_img);
        share_url_tv = (TextView) v.findViewById(R.id.share_url_tv);
        recommend_et = (EditText) v.findViewById(R.id.recommend_et);
        money_tv = (TextView) v.findViewById(R.id.money_tv);
        v.findViewById(R.id.share_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tap before the details load is ignored rather than sharing a null link; the
                // share's title and image come from the signed-in user.
                if (shareUrl != null) {
                    new UMengShareHelper(getActivity()).share(UserController.getInstance().getUser().username,
                            "邀请你一起来玩", shareUrl, UserController.getInstance().getUser().img);
                }
            }
        });
        v.findViewById(R.id.recommend_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UserUpdate_recommend_uidRequest request = UserUpdate_recommend_uidRequest.getInstance();
                // The typed text goes to the server as entered. Only a success reply shows the
                // toast below, while a refusal (status 0) is shown by the base fragment's
                // afterAjaxPost handler.
                request.recommend_uid = recommend_et.getText().toString();
                apiClient.doUserUpdate_recommend_uid(request, new ApiClient.OnSuccessListener() {
                    @Override
                    public void callback(JSONObject object) {
                        ToastView.showMessage(getActivity(), "已填写邀请人");
                    }
                });
            }
        });
        v.findViewById(R.id.get_money_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                apiClient.doUserGetMoney(UserGetMoneyRequest.getInstance(), new ApiClient.OnSuccessListener() {
                    @Override
                    public void callback(JSONObject object) {
                        ToastView.showMessage(getActivity(),
                                "领取成功 ￥" + UserGetMoneyResponse.getInstance().fromJson(object).data);
                        // Reloading after the claim replaces the shown balance with the server's
                        // new amount instead of computing it here.
                        loadMoney();
                    }
                });
            }
        });
        apiClient.doUserInvite_detail(UserInvite_detailRequest.getInstance(), new ApiClient.OnSuccessListener() {
            @Override
            public void callback(JSONObject object) {
                // The reply may arrive after the fragment has left its activity; this check then
                // skips touching the views and calling Utils.getImage with a null context.
                if (getActivity() != null) {
                    UserInvite_detailResponse response = UserInvite_detailResponse.getInstance().fromJson(object);
                    shareUrl = response.data.share_url;
                    share_url_tv.setText(shareUrl);
                    Utils.getImage(getActivity(), qrcode_img, response.data.qrcode_url);
                }
            }
        });
        // The balance request starts alongside the invite-detail request. Either reply may come
        // first, since they fill different views.
        loadMoney();
        return v;
    }

    void loadMoney() {
        apiClient.doUserMy_gift(UserMy_giftRequest.getInstance(), new ApiClient.OnSuccessListener() {
            @Override
            public void callback(JSONObject object) {
                if (getActivity() != null) {
                    // The currency sign is put before the server's value as received; for example,
                    // a money of 12.50 shows as ￥12.50.
                    money_tv.setText("￥" + UserMy_giftResponse.getInstance().fromJson(object).data.money);
                }
            }
        });
    }
}
