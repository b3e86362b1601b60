/*
 * Phone-and-password login screen that can also bind a social account. The mode comes from the
 * arguments read in onCreateView: a present social_login_keyid hides the social widgets and makes
 * login requests carry that key. A WeChat sign-in hashes the returned uid and asks the server
 * whether it is bound. If it is bound and a phone is known, the app logs in at once; otherwise it
 * reopens this fragment in bind mode. Every login response comes back to callback. On success it
 * logs into IM, saves the token, starts the after-login loads, and one second later opens the main
 * activity.
 */
package com.dorvitor.yue.fragment.user;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;
import butterknife.Optional;

import com.brivio.umengshare.UMengLoginHelper;
import com.dorvitor.api.ApiClient;
import com.dorvitor.api.request.Private_messageDetailRequest;
import com.dorvitor.api.request.PublicSettingsRequest;
import com.dorvitor.api.request.UserLoginRequest;
import com.dorvitor.api.request.User_bindCallbackRequest;
import com.dorvitor.api.response.Private_messageDetailResponse;
import com.dorvitor.api.response.PublicSettingsResponse;
import com.dorvitor.api.response.UserLoginResponse;
import com.dorvitor.api.response.User_bindCallbackResponse;
import com.dorvitor.btc.BtcApp;
import com.dorvitor.btc.activity.BTCMainActivity;
import com.dorvitor.btc.protocol.SESSION;
import com.dorvitor.btc.protocol.USER;
import com.dorvitor.tframework.utils.MD5;
import com.dorvitor.tframework.utils.SharedPrefsUtil;
import com.dorvitor.tframework.utils.Utils;
import com.dorvitor.tframework.view.ToastView;
import com.dorvitor.yue.R;
import com.dorvitor.yue.activity.PopActivity;
import com.dorvitor.yue.controller.UserController;
import com.dorvitor.yue.fragment.BaseShikuFragment;
import com.dorvitor.yue.fragment.citysel.CounterSelectFragment;
import com.tencent.TIMCallBack;
import com.tencent.qcloud.presentation.business.LoginBusiness;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.controller.listener.SocializeListeners;
import com.umeng.socialize.exception.SocializeException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Use the {@link UserLoginFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class UserLoginFragment extends BaseShikuFragment implements ApiClient.OnSuccessListener {

    /**
     * Static, so it is shared by all instances; each newInstance call replaces it, including with
     * null.
     */
    static UserLoginListener userLoginListener;
    private OnFragmentInteractionListener mListener;
    /**
     * Stays null until the weixin button sets it, and onSocialLoginClick skips sign-in while it is
     * null.
     */
    SHARE_MEDIA share_media = null;
    /**
     * Platform tag sent to the bind check; it also selects which bind flag of the response is
     * read.
     */
    private String type;
    private UMengLoginHelper loginHelper;

    /**
     * Read from the arguments; a non-null value switches the screen to bind mode.
     */
    private String social_login_keyid;
    private String social_login_type;

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }

    public interface UserLoginListener {
        void loginSuccess(USER user);
    }

    /**
     * Writes shared static title and navigation-bar state before building the fragment, then
     * stores the listener in the static field.
     */
    public static UserLoginFragment newInstance(UserLoginListener _userLoginListener) {
        PopActivity.gShowNavigationBar = true;
        titleResId = R.string.title_fragment_user_login;
        topRightText = "";
        topLeftTextResId = 0;
        UserLoginFragment fragment = new UserLoginFragment();
        userLoginListener = _userLoginListener;
        return fragment;
    }

    public UserLoginFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Injection must come before the visibility calls below, since social_login_wrap and
        // other_login_ll are null until it runs.
        View v = inflater.inflate(R.layout.layout_user_login, container, false);
        ButterKnife.inject(this, v);
        loginHelper = UMengLoginHelper.getInstance(getActivity());
        // Missing arguments are treated as an empty bundle, so both keys read null and the screen
        // opens in plain login mode.
        Bundle args = getArguments();
        if (args == null) {
            args = new Bundle();
        }
        social_login_keyid = args.getString("social_login_keyid");
        social_login_type = args.getString("social_login_type");
        if (social_login_keyid == null) {
            social_login_wrap.setVisibility(View.VISIBLE);
            other_login_ll.setVisibility(View.VISIBLE);
            setTitle(getActivity().getResources().getString(R.string.title_fragment_user_login));
        } else {
            social_login_wrap.setVisibility(View.GONE);
            other_login_ll.setVisibility(View.GONE);
            setTitle(getActivity().getResources().getString(R.string.title_fragment_user_bind));
        }
        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After reset, the injected fields are null, so code that runs later must not touch
        // username, password or country.
        ButterKnife.reset(this);
    }

    @InjectView(R.id.username)
    EditText username;
    @InjectView(R.id.password)
    EditText password;
    @InjectView(R.id.social_login_wrap)
    LinearLayout social_login_wrap;
    @InjectView(R.id.other_login_ll)
    LinearLayout other_login_ll;
    @InjectView(R.id.country)
    EditText country;
    @OnClick({R.id.loginbtn, R.id.btnregister, R.id.btnforgetpsw})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.loginbtn:
                // Checks run in order: empty phone, badly formed phone, empty password. The first
                // failure shows a message and returns without sending anything.
                String phone = username.getText().toString();
                if (Utils.isEmpty(phone)) {
                    ToastView.showMessage(getActivity(), "请输入手机号！");
                    return;
                }
                if(!Utils.isPhoneNumberValid(phone)){
                    ToastView.showMessage(getActivity(), "请输入正确的手机号！");
                    return;
                }
                String passwords = password.getText().toString();
                if (Utils.isEmpty(passwords)) {
                    ToastView.showMessage(getActivity(), "请输入密码！");
                    return;
                }

                UserLoginRequest request = new UserLoginRequest();
                request.tele = username.getText().toString();
                // The password is sent only as its MD5 hash.
                request.password = MD5.getMD5(password.getText().toString());
                // In bind mode the social key and type go along with the credentials, so the
                // server can link the account.
                if (social_login_keyid != null) {
                    request.keyid = social_login_keyid;
                    request.type = social_login_type;
                }
                // code stays null until a country has been picked in onActivityResult, so a login
                // without a pick sends a null country code.
                request.country_code=code;
                // The response is handled by this fragment's own callback.
                apiClient.doUserLogin(request, this);
                break;
            case R.id.btnregister:
                UserRegisterStep1Fragment userRegisterStep1Fragment = new UserRegisterStep1Fragment();
                // Carries the social keys (null in plain mode) and the register action to the
                // first registration step.
                Bundle args = new Bundle();
                args.putString("social_login_keyid", social_login_keyid);
                args.putString("social_login_type", social_login_type);
                //注册
                args.putString("action_type", "register");
                userRegisterStep1Fragment.setArguments(args);
                startActivityWithFragment(userRegisterStep1Fragment);
                break;
            case R.id.btnforgetpsw:
                UserRegisterStep1Fragment resetPswFragment = UserRegisterStep1Fragment.newInstance("reset_password");
                startActivityWithFragment(resetPswFragment);
                break;
        }
    }

    @OnClick({R.id.social_login_weixin})
    public void onSocialLoginClick(View v) {
        // Only the weixin id is handled; since share_media is a field, any other id would keep
        // whatever platform was set before.
        switch (v.getId()){
            case R.id.social_login_weixin:
                share_media = SHARE_MEDIA.WEIXIN;
                type = "wx";
                break;
        }
        getActivity();
        if(share_media != null) {
            loginHelper.login(share_media, new SocializeListeners.UMAuthListener(){


                @Override
                public void onStart(SHARE_MEDIA platform) {
                    Toast.makeText(getActivity(), "授权开始", Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onError(SocializeException e, SHARE_MEDIA platform) {
                    Toast.makeText(getActivity(), "授权错误", Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onComplete(Bundle value, SHARE_MEDIA platform) {
                    // Without a uid, a message is shown and no server request is made.
                    String openid = value.getString("uid");
                    if(openid == null) {
                        Toast.makeText(getActivity(), "无法获取uid", Toast.LENGTH_SHORT).show();
                    }else {
                        ///授权成功回调
                        openid = MD5.getMD5(openid);
                        final User_bindCallbackRequest request = new User_bindCallbackRequest();
                        request.keyid = openid;
                        request.type = type;
                        apiClient.doUser_bindCallback(request, new ApiClient.OnSuccessListener() {
                            @Override
                            public void callback(JSONObject object) {
                                User_bindCallbackResponse response = User_bindCallbackResponse.getInstance().fromJson(object);
                                boolean flag = false;
                                // flag becomes true when the server reports this platform as
                                // unbound ("0"). With type "wx", only is_weixin_bind is read.
                                switch (type){
                                    case "qq":
                                        if("0".equals(response.data.is_qq_bind)){
                                            flag = true;
                                        }
                                        break;
                                    case "wx":
                                        if("0".equals(response.data.is_weixin_bind)){
                                            flag = true;
                                        }
                                        break;
                                    case "weibo":
                                        if("0".equals(response.data.is_weibo_bind)){
                                            flag = true;
                                        }
                                        break;
                                }
                                // For example, is_weixin_bind "1" with a non-empty tele logs in
                                // directly, using tele and keyid but no password, and the result
                                // goes to callback. A "0" flag or an empty tele opens the bind
                                // screen instead.
                                if(!flag && !Utils.isEmpty(response.data.tele)){
                                    UserLoginRequest req = new UserLoginRequest();
                                    req.tele = response.data.tele;
                                    req.keyid = request.keyid;
                                    apiClient.doUserLogin(req, UserLoginFragment.this);
                                }else {
                                    // newInstance(null) also clears the shared static listener.
                                    // The bind-mode fragment is started, and this activity
                                    // finishes.
                                    UserLoginFragment userLoginFragment = UserLoginFragment.newInstance(null);
                                    Bundle args = new Bundle();
                                    args.putString("social_login_keyid", request.keyid);
                                    args.putString("social_login_type", request.type);
                                    userLoginFragment.setArguments(args);
                                    startActivityWithFragment(userLoginFragment);
                                    getActivity().finish();
                                }
                            }
                        }, new ApiClient.OnFailListener() {
                            @Override
                            public void callback(JSONObject object) {
                                // A failed bind check is handled the same way as an unbound
                                // account: the screen reopens in bind mode.
                                UserLoginFragment userLoginFragment = UserLoginFragment.newInstance(null);
                                Bundle args = new Bundle();
                                args.putString("social_login_keyid", request.keyid);
                                args.putString("social_login_type", request.type);
                                userLoginFragment.setArguments(args);
                                startActivityWithFragment(userLoginFragment);
                                getActivity().finish();
                            }
                        });
                    }
                }

                @Override
                public void onCancel(SHARE_MEDIA platform) {
                    Toast.makeText(getActivity(), "授权取消", Toast.LENGTH_SHORT).show();
                }

            });
        }
    }


    @Override
    public void callback(final JSONObject object) {
        // A status of "0" means the server refused the request, and its result text is shown. Any
        // other status with data goes on to the IM login.
        final UserLoginResponse response = new UserLoginResponse(object);
        if("0".equals(response.status)){
            ToastView.showMessage(getActivity(), response.result);
        }else {
            if(response.data != null){
                // userSig is saved before the IM login is tried, so it is stored even if that
                // login fails.
                SharedPrefsUtil.getInstance(getActivity()).setUserSig(response.data.TIMLoginParam.userSig);
                LoginBusiness.loginIm(response.data.id,response.data.TIMLoginParam.userSig, new TIMCallBack() {
                    @Override
                    public void onError(int i, String s) {
                        Toast.makeText(getActivity(), "登录失败!", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess() {
                        // The user is stored and the token saved only after the IM login succeeds.
                        // The token is read from the raw JSON; if it is missing, the exception is
                        // caught and the flow goes on.
                        UserController.getInstance().setUserTable(response.data);
                        try {
                            SharedPrefsUtil.getInstance(getActivity()).setSession(object.getJSONObject("data").getString("token"));
                            SESSION.getInstance().token = object.getJSONObject("data").getString("token");
                        } catch (JSONException e) {
                        }

                        loadAfterSignIn(apiClient, response.data.id);

                        // new Handler() binds to the calling thread's looper, and the move to the
                        // main activity is posted one second later.
                        Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // The fragment may be detached by the time this runs; in that case
                                // getActivity() is null and nothing is started.
                                if (getActivity() == null) {
                                    return;
                                }
                                Intent intent = new Intent(getActivity(), BTCMainActivity.class);
                                startActivity(intent);
                                getActivity().finish();
                            }
                        }, 1000);

                    }
                });


            }

        }

    }

    /**
     * Loads what the app keeps once signed in: the gift list that chat gifts are drawn from, and
     * the public settings.
     */
    public static void loadAfterSignIn(ApiClient apiClient, String uid) {
        // Static, so it can run without a fragment instance. The two requests are independent and
        // may finish in either order; each writes its result to the app object only when it
        // succeeds.
        Private_messageDetailRequest pmdRequest = Private_messageDetailRequest.getInstance();
        pmdRequest.uid = uid;
        apiClient.doPrivate_messageDetail(pmdRequest, new ApiClient.OnSuccessListener() {
            @Override
            public void callback(JSONObject object) {
                Private_messageDetailResponse resp = Private_messageDetailResponse.getInstance().fromJson(object);
                BtcApp.getInstance().giftTables = resp.data.gift_lists;
            }
        });

        PublicSettingsRequest psrequest = PublicSettingsRequest.getInstance();
        apiClient.doPublicSettings(psrequest, new ApiClient.OnSuccessListener() {
            @Override
            public void callback(JSONObject object) {
                PublicSettingsResponse response = PublicSettingsResponse.getInstance().fromJson(object);
                BtcApp.getInstance().publicSettingsData = response.data;
            }
        });
    }

    public void onButtonPressed(Uri uri) {
        // Does nothing when no listener is set.
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Drops the listener so the detached activity is no longer referenced.
        mListener = null;
    }

    @OnClick(R.id.sendVerificationCode)
    void sendSms() {
        // Only checks that a phone number was typed; when it is empty, a message is shown and the
        // method returns.
        String telStr = username.getText().toString();
        if(Utils.isEmpty(telStr)){
            ToastView.showMessage(getActivity(), "请输入手机号");
            return;
        }
    }

    @OnClick(R.id.backbtn)
    @Optional
    public void backbtn() {
        UserLoginPreFragment f = new UserLoginPreFragment();
        startActivityWithFragment(f);
    }

    /**
     * 选择地区
     */
    @OnClick(R.id.country)
    void countryClick(){
        CounterSelectFragment sf = CounterSelectFragment.newInstance(null, null);
        // Request code 2 is the value onActivityResult matches to accept the picker's result.
        startActivityForResultWithFragment(sf, 2);
    }

    /**
     * code and countryName are filled from the picker's result; code is later sent as
     * country_code.
     */
    String code;
    String countryName;
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 2 with result data is used. For example, countryName A and code 1 show as
        // "A(1)".
        if(requestCode == 2 && data != null){
            code = data.getStringExtra("code");
            countryName = data.getStringExtra("countryName");
            country.setText(countryName + "("+code+")");
        }
    }

    @Override
    public boolean onBackPressed() {
        // Back first opens the pre-login screen, then returns whatever the base class decides.
        UserLoginPreFragment f = new UserLoginPreFragment();
        startActivityWithFragment(f);
        return super.onBackPressed();
    }
}
