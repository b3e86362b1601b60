package com.dorvitor.yue.fragment;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;

import com.dorvitor.api.ApiClient;
import com.dorvitor.api.request.UserGetRequest;
import com.dorvitor.api.response.UserGetResponse;
import com.dorvitor.btc.BtcApp;
import com.dorvitor.btc.protocol.SESSION;
import com.dorvitor.external.view.XListView;
import com.dorvitor.tframework.view.ToastView;
import com.dorvitor.yue.activity.PopActivity;
import com.dorvitor.yue.controller.UserController;

import org.json.JSONObject;

/**
 * The base of the app's screens: an ApiClient on the API setting and the session token that
 * shows why a request failed, opening a fragment in a new PopActivity, the navigation bar's
 * texts, the back hook and the XListView listener.
 */
public class BaseShikuFragment extends Fragment implements XListView.IXListViewListener {

    /** The navigation bar's title for the next PopActivity, set by a fragment's constructor. */
    protected static int titleResId;
    protected static String topRightText;
    protected static int topLeftTextResId;

    /** A literal title; it wins over titleResId. */
    protected String title;
    protected View myView;
    protected ApiClient apiClient;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        final Context host = context;
        apiClient = new ApiClient(getActivity(), new ApiClient.OnApiClientListener() {
            @Override
            public void beforeAjaxPost(JSONObject data, String url, boolean showProgress) {
            }

            @Override
            public void afterAjaxPost(JSONObject data, String url, boolean showProgress) {
                // no answer at all, or a refusal (status 0) with the server's reason
                if (data == null) {
                    ToastView.showMessage(host, "网络错误，请检查网络设置");
                } else if (data.optInt("status", -1) == 0) {
                    ToastView.showMessage(host, data.optString("result"));
                }
            }

            @Override
            public String getApiUrl() {
                return BtcApp.getInstance().getApiUrl();
            }

            @Override
            public String getToken() {
                return SESSION.getInstance().token;
            }
        });
    }

    /** Opens fragment in a new PopActivity. */
    public void startActivityWithFragment(Fragment fragment) {
        startActivity(PopActivity.intentFor(getActivity(), fragment));
    }

    /** Opens fragment so that its result comes back to this fragment's onActivityResult; -1 opens it plainly. */
    public void startActivityForResultWithFragment(Fragment fragment, int requestCode) {
        Intent intent = PopActivity.intentFor(getActivity(), fragment);
        if (requestCode == -1) {
            startActivity(intent);
        } else {
            startActivityForResult(intent, requestCode);
        }
    }

    /** Fetches the signed-in user again and stores it, then runs then while this screen is still attached. */
    protected void refetchUser(final Runnable then) {
        UserGetRequest request = UserGetRequest.getInstance();
        request.id = UserController.getInstance().getUser().id;
        apiClient.doUserGet(request, new ApiClient.OnSuccessListener() {
            @Override
            public void callback(JSONObject object) {
                UserController.getInstance().setUserTable(UserGetResponse.getInstance().fromJson(object).data);
                if (getActivity() != null) {
                    then.run();
                }
            }
        });
    }

    /** Back was pressed in the host; false lets the host finish. */
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void onRefresh() {
    }

    @Override
    public void onLoadMore() {
    }

    public void setTitle(String title) {
        this.title = title;
        if (getActivity() instanceof PopActivity) {
            ((PopActivity) getActivity()).setNavigationTitle(title);
        }
    }

    public String getNavigationTitle(Context context) {
        if (title != null) {
            return title;
        }
        return titleResId == 0 ? "" : context.getString(titleResId);
    }

    /** Reports the last position fix to the server, once there is a user and a fix. */
    protected void initTrack() {
        BtcApp app = BtcApp.getInstance();
        if (UserController.getInstance().isUserReady() && app.lat != 0) {
            apiClient.doTrackAdd(app.trackAddRequest, null);
        }
    }
}
