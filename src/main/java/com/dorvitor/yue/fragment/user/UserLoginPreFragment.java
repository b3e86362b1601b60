/*
 * Shows a pre-login screen whose background keeps cross-fading between two images, with two ways
 * in: by phone, which opens UserLoginFragment, or by WeChat. The WeChat path authorizes through
 * the UMeng helper and hashes the returned uid. It then asks the server whether that id is bound,
 * and either opens UserLoginFragment with the social id or logs in directly. The fragment is
 * itself the listener for that direct login. On success it stores the signature, logs into the IM
 * service, saves the user and token, and opens the main activity a second later. The two fade
 * tasks repost each other on mHandler.
 */
package com.dorvitor.yue.fragment.user;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.brivio.umengshare.UMengLoginHelper;
import com.dorvitor.api.ApiClient;
import com.dorvitor.api.request.UserLoginRequest;
import com.dorvitor.api.request.User_bindCallbackRequest;
import com.dorvitor.api.response.UserLoginResponse;
import com.dorvitor.api.response.User_bindCallbackResponse;
import com.dorvitor.btc.activity.BTCMainActivity;
import com.dorvitor.btc.protocol.SESSION;
import de.greenrobot.event.EventBus;
import com.dorvitor.tframework.utils.MD5;
import com.dorvitor.tframework.utils.SharedPrefsUtil;
import com.dorvitor.tframework.utils.Utils;
import com.dorvitor.tframework.view.ToastView;
import com.dorvitor.timchat.utils.PushUtil;
import com.dorvitor.yue.CloseEvent;
import com.dorvitor.yue.R;
import com.dorvitor.yue.activity.PopActivity;
import com.dorvitor.yue.controller.UserController;
import com.dorvitor.yue.fragment.BaseShikuFragment;
import com.tencent.TIMCallBack;
import com.tencent.qcloud.presentation.business.LoginBusiness;
import com.tencent.qcloud.presentation.event.MessageEvent;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.controller.listener.SocializeListeners;
import com.umeng.socialize.exception.SocializeException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 登陆 注册.
 */
public class UserLoginPreFragment extends BaseShikuFragment implements ApiClient.OnSuccessListener,TIMCallBack {
    private static final String ARG_ACTION_TYPE = "action_type";
    public static final String ACTION_REGISTER = "register";
    public static final String ACTION_RESET_PASSWORD = "reset_password";

    private int intCounter = 0;
    /**
     * Handler on which fadeOutTask and fadeInTask post each other to keep the background
     * alternating.
     */
    private Handler mHandler = new Handler();
    boolean t = true;
    private AlphaAnimation alphaAnimation;
    /**
     * Replaced by a new TransitionDrawable every half-cycle; the ImageView only ever shows the
     * latest one.
     */
    private TransitionDrawable transitionDrawable;
    /**
     * Assigned in onCreateView, so wxle_llClick works only after the view has been created.
     */
    UMengLoginHelper loginHelper;

    @InjectView(R.id.wx_ll)
    LinearLayout wx_ll;

    @InjectView(R.id.mobile_ll)
    LinearLayout mobile_ll;

    @InjectView(R.id.bg_img)
    ImageView bg_img;

    private OnFragmentInteractionListener mListener;

    /**
     * The arguments bundle is left empty; the WeChat path builds its own bundle for
     * UserLoginFragment instead.
     */
    public static UserLoginPreFragment newInstance() {
        UserLoginPreFragment fragment = new UserLoginPreFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Sets the static PopActivity.gShowNavigationBar to false on every construction, including
     * when the framework recreates the fragment.
     */
    public UserLoginPreFragment() {
        // Required empty public constructor
        PopActivity.gShowNavigationBar = false;

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        myView = inflater.inflate(R.layout.layout_user_pre_login, container, false);
        ButterKnife.inject(this, myView);
        // Starts the background loop at once with the 1 to 2 fade; each task then schedules the
        // other.
        mHandler.post(fadeOutTask);
        // The helper is bound to the hosting activity, which the WeChat authorization needs.
        loginHelper = UMengLoginHelper.getInstance(getActivity());
        return myView;
    }



    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the injected views through the view injector's reset.
        ButterKnife.reset(this);
        mHandler = null;
    }

    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }


    @OnClick(R.id.mobile_ll)
    void mobile_llClick(){
        // Opens the phone login in a new activity and finishes this one, so Back does not return
        // to this screen.
        UserLoginFragment ulf  = UserLoginFragment.newInstance(null);
        startActivityWithFragment(ulf);
        getActivity().finish();
    }

    @OnClick(R.id.wx_ll)
    void wxle_llClick(){
        // The listener's callbacks drive the rest of the WeChat flow; cancelling does nothing.
        loginHelper.login(SHARE_MEDIA.WEIXIN, new SocializeListeners.UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
                Toast.makeText(getActivity(), "授权开始", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError(SocializeException e, SHARE_MEDIA share_media) {
                Toast.makeText(getActivity(), "授权错误", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onComplete(Bundle value, SHARE_MEDIA platform) {
                // The platform's user id is read from the "uid" key; if it is missing, only a
                // toast is shown and no request is sent.
                String openid = value.getString("uid");
                if (openid == null) {
                    Toast.makeText(getActivity(), "无法获取uid", Toast.LENGTH_SHORT).show();
                } else {
                    // Only the MD5 digest of the uid is sent, as keyid, and later passed to
                    // UserLoginFragment.
                    openid  = MD5.getMD5(openid);
                    final User_bindCallbackRequest request =new User_bindCallbackRequest();
                    request.keyid = openid;
                    request.type = "wx";
                    apiClient.doUser_bindCallback(request, new ApiClient.OnSuccessListener() {
                        @Override
                        public void callback(JSONObject object) {
                            User_bindCallbackResponse response  = User_bindCallbackResponse.getInstance().fromJson(object);

                            boolean flag = false;

                            // request.type is always "wx" in this method, so only the first case
                            // is reached here.
                            switch (request.type){
                                case "wx":
                                    // A bind flag of "0" for the chosen platform forces the route
                                    // through UserLoginFragment.
                                    if ("0".equals(response.data.is_weixin_bind)){
                                        flag = true;
                                    }
                                    break;
                                case "qq":
                                    if ("0".equals(response.data.is_qq_bind)){
                                        flag = true;
                                    }
                                    break;
                                case "weibo":
                                    if ("0".equals(response.data.is_weibo_bind)){
                                        flag = true;
                                    }
                                    break;
                            }

                            // If the id is not bound or the server gave no phone number,
                            // UserLoginFragment receives the keyid and type to continue. Otherwise
                            // the bound phone number and the same keyid log in directly, with the
                            // result sent to this fragment's callback. For example, is_weixin_bind
                            // "1" with a non-empty tele takes the direct path.
                            if (flag || Utils.isEmpty(response.data.tele))  {
                                UserLoginFragment userLoginFragment = UserLoginFragment.newInstance(null);
                                Bundle args = new Bundle();
                                args.putString("social_login_keyid", request.keyid);
                                args.putString("social_login_type", request.type);
                                userLoginFragment.setArguments(args);
                                startActivityWithFragment(userLoginFragment);
                                getActivity().finish();
                            } else {
                                final UserLoginRequest req = new UserLoginRequest();
                                req.tele = response.data.tele;
                                req.keyid = request.keyid;
                                apiClient.doUserLogin(req, UserLoginPreFragment.this);
                            }

                        }
                    }, new ApiClient.OnFailListener() {
                        // Any failure of the bind check takes the same route as an unbound id.
                        @Override
                        public void callback(JSONObject object) {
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
            public void onCancel(SHARE_MEDIA share_media) {
            }
        });
    }



    /**
     * Handles the direct login response. A status of "0" only shows the server's result text. Any
     * other status with data present continues to the IM login, and if data is null nothing
     * happens.
     */
    @Override
    public void callback(JSONObject object) {
        final UserLoginResponse response = new UserLoginResponse(object);
        if ("0".equals(response.status)) {
            ToastView.showMessage(getActivity(), response.result);
        }else {
            if (response.data != null) {
                // The signature is saved before the IM login starts, so it is stored even if that
                // login fails.
                SharedPrefsUtil.getInstance(getActivity()).setUserSig(response.data.TIMLoginParam.userSig);
                // Uses an inner callback here, not this fragment, so the 6208 retry in onError
                // does not apply to this login.
                LoginBusiness.loginIm(response.data.id, response.data.TIMLoginParam.userSig, new TIMCallBack() {

                    @Override
                    public void onError(int code, String desc) {
                        Toast.makeText(getActivity(),"登录失败!",Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess() {
                        // The user record and token are saved only after the IM login succeeds.
                        UserController.getInstance().setUserTable(response.data);

                        // The token is read from the raw JSON at data.token. A JSONException is
                        // ignored, leaving the stored and session token unchanged while the flow
                        // continues.
                        try {
                            SharedPrefsUtil.getInstance(getActivity()).setSession(object.getJSONObject("data").getString("token"));
                            SESSION.getInstance().token = object.getJSONObject("data").getString("token");
                        } catch (JSONException e) {
                        }

                        UserLoginFragment.loadAfterSignIn(apiClient, response.data.id);
                        final Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // The fragment may be detached during the one-second delay;
                                // without this check getActivity() would return null below.
                                if (getActivity() == null) {
                                    return;
                                }
                                Intent intent = new Intent(getActivity(), BTCMainActivity.class);
                                startActivity(intent);
                                getActivity().finish();
                            }
                        }, 1000); // 延时1秒
                    }
                });
            }
        }
    }
    /**
     * Fades from bg_2 to bg_1 over 4000 ms, then posts fadeOutTask after 4500 ms, which holds the
     * final image for 500 ms. Each task starts on the image the other ended on, so the swap shows
     * no jump.
     */
    private Runnable fadeInTask = new Runnable() {
        @Override
        public void run()
        {
            try {
                //Changing background image
                Drawable[] drawableArray = {getResources().getDrawable(R.drawable.pre_login_bg_2),
                        getResources().getDrawable(R.drawable.pre_login_bg_1)
                };
                transitionDrawable = new TransitionDrawable(drawableArray);
                bg_img.setImageDrawable(transitionDrawable);
                transitionDrawable.startTransition(4000);
                // The repost sits inside the try, so any exception thrown above stops the
                // alternation.
                mHandler.postDelayed(fadeOutTask, 4500);
            }catch (Exception e){

            }
        }
    };

    /**
     * The mirror of fadeInTask: it fades bg_1 to bg_2 and, 4500 ms later, hands back to
     * fadeInTask.
     */
    private Runnable fadeOutTask = new Runnable() {
        @Override
        public void run()
        {
            try {
                //Changing background image
                Drawable[] drawableArray = {getResources().getDrawable(R.drawable.pre_login_bg_1),
                        getResources().getDrawable(R.drawable.pre_login_bg_2)
                };
                transitionDrawable = new TransitionDrawable(drawableArray);
                bg_img.setImageDrawable(transitionDrawable);
                transitionDrawable.startTransition(4000);
                mHandler.postDelayed(fadeInTask, 4500);
            }catch (Exception e){

            }
        }
    };

    @Override
    public void onError(int code, String desc) {
        // Reached when this fragment is passed as the IM callback, which in this code is only the
        // retry below. Passing this again means every further 6208 retries once more.
        switch (code){
            case 6208:
                // Retry the IM login with the stored user's credentials
                LoginBusiness.loginIm(UserController.getInstance().getUser().TIMLoginParam.identifier, UserController.getInstance().getUser().TIMLoginParam.userSig, this);
                break;
            default:
                // Any other code only shows a failure toast.
                Toast.makeText(getActivity(),"登陆失败",Toast.LENGTH_SHORT).show();
                break;

        }
    }

    @Override
    public void onSuccess() {
        // Only obtains the PushUtil and MessageEvent instances and discards the return values.
        PushUtil.getInstance();
        MessageEvent.getInstance();
    }

    @Override
    public boolean onBackPressed() {
        // Posts a CloseEvent to the default EventBus for its subscribers before finishing the host
        // activity.
        EventBus.getDefault().post(new CloseEvent());
        getActivity().finish();
        return false;
    }


    /**
     * Callback type that onButtonPressed forwards a Uri to when mListener is set.
     */
    public interface OnFragmentInteractionListener {
        public void onFragmentInteraction(Uri uri);
    }

}
