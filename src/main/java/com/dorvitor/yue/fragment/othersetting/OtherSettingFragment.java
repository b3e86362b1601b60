/*
 * Settings screen where each row or button sends one request and updates the screen from its
 * answer. Unblocked users are listed as plain text rows built in code, and tapping one unblocks it
 * and rebuilds the list. Changing the phone number takes two steps in order: teleCode asks for a
 * code and keeps the returned tele_token, then changeTele sends the number, the code and that
 * token. logout clears the session and user, asks other screens to close, and opens sign-in.
 */
package com.dorvitor.yue.fragment.othersetting;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorvitor.api.ApiClient;
import com.dorvitor.api.data.PageParamsData;
import com.dorvitor.api.request.ArticleGetRequest;
import com.dorvitor.api.request.FeedbackAddRequest;
import com.dorvitor.api.request.UserGet_tele_bind_codeRequest;
import com.dorvitor.api.request.UserUpdate_teleRequest;
import com.dorvitor.api.request.User_blockDeleteRequest;
import com.dorvitor.api.request.User_blockListsRequest;
import com.dorvitor.api.response.ArticleGetResponse;
import com.dorvitor.api.response.UserGet_tele_bind_codeResponse;
import com.dorvitor.api.response.User_blockListsResponse;
import com.dorvitor.api.table.User_blockTable;
import com.dorvitor.btc.protocol.SESSION;
import com.dorvitor.tframework.utils.SharedPrefsUtil;
import com.dorvitor.tframework.view.ToastView;
import com.dorvitor.yue.CloseEvent;
import com.dorvitor.yue.R;
import com.dorvitor.yue.activity.PopActivity;
import com.dorvitor.yue.controller.UserController;
import com.dorvitor.yue.fragment.BaseShikuFragment;
import com.dorvitor.yue.fragment.myauth.MyAuthFragment;
import com.dorvitor.yue.fragment.user.UserLoginPreFragment;

import de.greenrobot.event.EventBus;

import org.json.JSONObject;

/**
 * Settings: my auths, blocked users (tap to unblock), feedback, change of phone number, about,
 * and log out (back to sign-in).
 */
public class OtherSettingFragment extends BaseShikuFragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /** The article the about row shows. */
    static final String ABOUT_ARTICLE_ID = "1";

    LinearLayout block_list;
    EditText feedback_et;
    EditText tele_et;
    EditText code_et;
    TextView about_tv;
    /** Handed out with the bind code; /user/update_tele needs it back. */
    String tele_token;

    public static OtherSettingFragment newInstance(String param1, String param2) {
        OtherSettingFragment fragment = new OtherSettingFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    public OtherSettingFragment() {
        // Turns the shared static navigation-bar flag on for this screen.
        PopActivity.gShowNavigationBar = true;
        title = "设置";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.layout_other_setting, container, false);
        block_list = (LinearLayout) v.findViewById(R.id.block_list);
        feedback_et = (EditText) v.findViewById(R.id.feedback_et);
        tele_et = (EditText) v.findViewById(R.id.tele_et);
        code_et = (EditText) v.findViewById(R.id.code_et);
        about_tv = (TextView) v.findViewById(R.id.about_tv);
        v.findViewById(R.id.my_auth_ll).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the auth screen only when UserController reports a ready user; otherwise
                // the tap does nothing.
                if (UserController.getInstance().isUserReady()) {
                    startActivityWithFragment(MyAuthFragment.newInstance(null, null));
                }
            }
        });
        v.findViewById(R.id.feedback_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                feedback();
            }
        });
        v.findViewById(R.id.code_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                teleCode();
            }
        });
        v.findViewById(R.id.tele_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                changeTele();
            }
        });
        v.findViewById(R.id.about_ll).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                about();
            }
        });
        v.findViewById(R.id.logout_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                logout();
            }
        });
        // The block list is fetched only for a ready user; otherwise it stays empty.
        if (UserController.getInstance().isUserReady()) {
            loadBlocks();
        }
        return v;
    }

    void loadBlocks() {
        User_blockListsRequest request = User_blockListsRequest.getInstance();
        request.pageParams = new PageParamsData();
        request.pageParams.page = "1";
        // One page of up to 100 rows with no paging.
        request.pageParams.perPage = "100";
        apiClient.doUser_blockLists(request, new ApiClient.OnSuccessListener() {
            @Override
            public void callback(JSONObject object) {
                // Drops an answer that arrives after the fragment has left its activity.
                if (getActivity() == null) {
                    return;
                }
                // Clears the old rows so a reload after an unblock replaces them instead of adding
                // to them.
                block_list.removeAllViews();
                // block is final so each row's listener unblocks that row's own uid.
                for (final User_blockTable block : User_blockListsResponse.getInstance().fromJson(object).data.list) {
                    TextView row = new TextView(getActivity());
                    // setPadding takes pixels, so the padding does not scale with screen density.
                    row.setPadding(24, 24, 24, 24);
                    row.setText("ID:" + block.block_uid + "  解除");
                    row.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            User_blockDeleteRequest delete = User_blockDeleteRequest.getInstance();
                            delete.block_uid = block.block_uid;
                            apiClient.doUser_blockDelete(delete, new ApiClient.OnSuccessListener() {
                                @Override
                                public void callback(JSONObject object) {
                                    // Reloads the whole list, which rebuilds every row.
                                    loadBlocks();
                                }
                            });
                        }
                    });
                    block_list.addView(row);
                }
            }
        });
    }

    void feedback() {
        FeedbackAddRequest request = FeedbackAddRequest.getInstance();
        // The text is sent as typed, empty included.
        request.info = feedback_et.getText().toString();
        apiClient.doFeedbackAdd(request, new ApiClient.OnSuccessListener() {
            @Override
            public void callback(JSONObject object) {
                // The field is cleared only on success, so a failed send keeps the text.
                feedback_et.setText("");
                ToastView.showMessage(getActivity(), "感谢你的反馈");
            }
        });
    }

    void teleCode() {
        UserGet_tele_bind_codeRequest request = UserGet_tele_bind_codeRequest.getInstance();
        request.tele = tele_et.getText().toString();
        // The country code is fixed, so every number is sent with the 86 calling code.
        request.country_code = "86";
        apiClient.doUserGet_tele_bind_code(request, new ApiClient.OnSuccessListener() {
            @Override
            public void callback(JSONObject object) {
                // Kept for changeTele; a second code request overwrites it.
                tele_token = UserGet_tele_bind_codeResponse.getInstance().fromJson(object).data.tele_token;
                ToastView.showMessage(getActivity(), "验证码已发送");
            }
        });
    }

    void changeTele() {
        final UserUpdate_teleRequest request = UserUpdate_teleRequest.getInstance();
        request.tele = tele_et.getText().toString();
        request.code = code_et.getText().toString();
        request.tele_token = tele_token;
        apiClient.doUserUpdate_tele(request, new ApiClient.OnSuccessListener() {
            @Override
            public void callback(JSONObject object) {
                // request is final so the callback can read the number that was sent, even if the
                // field has been edited since; the local user changes only on success.
                UserController.getInstance().getUser().tele = request.tele;
                ToastView.showMessage(getActivity(), "手机号已更换");
            }
        });
    }

    void about() {
        ArticleGetRequest request = ArticleGetRequest.getInstance();
        request.id = ABOUT_ARTICLE_ID;
        apiClient.doArticleGet(request, new ApiClient.OnSuccessListener() {
            @Override
            public void callback(JSONObject object) {
                if (getActivity() != null) {
                    ArticleGetResponse response = ArticleGetResponse.getInstance().fromJson(object);
                    // Title and body are shown on two lines.
                    about_tv.setText(response.data.title + "\n" + response.data.info);
                }
            }
        });
    }

    /** Forgets the session, closes the me tab's activity and goes back to sign-in. */
    void logout() {
        // The session token is cleared in memory, then the stored session emptied, then the user
        // dropped.
        SESSION.getInstance().token = null;
        SharedPrefsUtil.getInstance(getActivity()).setSession("");
        UserController.getInstance().setUserTable(null);
        // Other screens listening on EventBus for CloseEvent close themselves.
        EventBus.getDefault().post(new CloseEvent());
        // Sign-in is started before this activity finishes, while getActivity still returns it.
        startActivityWithFragment(UserLoginPreFragment.newInstance());
        getActivity().finish();
    }
}
