/*
 * Serves both sign-up and password reset on one screen, with the "action_type" argument choosing
 * the mode through isRegister. sendCode first asks the server whether the phone is registered and
 * stops when that contradicts the mode; otherwise it requests an SMS code and keeps the code and
 * the phone it went to. submit checks the typed phone and code against those kept values, and the
 * password length, before registering or resetting. After registration the token and user are
 * stored, follow-up data is loaded, and the IM login runs; only its success opens the profile
 * form. countryCode starts at "86" and is replaced by the country picker's result.
 */
package com.dorvitor.yue.fragment.user;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.dorvitor.api.ApiClient;
import com.dorvitor.api.request.SmsSend_verify_codeRequest;
import com.dorvitor.api.request.UserExistRequest;
import com.dorvitor.api.request.UserRegisterRequest;
import com.dorvitor.api.request.UserResetPasswordRequest;
import com.dorvitor.api.response.SmsSend_verify_codeResponse;
import com.dorvitor.api.response.UserRegisterResponse;
import com.dorvitor.btc.protocol.SESSION;
import com.dorvitor.tframework.utils.MD5;
import com.dorvitor.tframework.utils.Utils;
import com.dorvitor.tframework.view.ToastView;
import com.dorvitor.yue.R;
import com.dorvitor.yue.activity.PopActivity;
import com.dorvitor.yue.controller.UserController;
import com.dorvitor.yue.fragment.BaseShikuFragment;
import com.dorvitor.yue.fragment.citysel.CounterSelectFragment;
import com.tencent.TIMCallBack;
import com.tencent.qcloud.presentation.business.LoginBusiness;

import org.json.JSONObject;

/**
 * Step 1 of registering ("register", also binding a social account from the args) or of
 * resetting a forgotten password ("reset_password"): phone with its country code, the SMS code
 * and the new password. A new account goes on to UserInfoFirstFragment.
 */
public class UserRegisterStep1Fragment extends BaseShikuFragment {

    private EditText phone;
    private EditText smsCode;
    private EditText password;
    private EditText country;
    private RadioGroup sex;
    /**
     * Sent as country_code with the SMS, register and reset requests; onActivityResult replaces it
     * with the picker's "code" extra.
     */
    private String countryCode = "86";
    /** The code the server sent for phone; null until one was sent. */
    private String sentCode;
    /**
     * The phone number sentCode went to. submit refuses when the phone field no longer matches it,
     * so a code cannot be used for a different number.
     */
    private String sentTo;

    public static UserRegisterStep1Fragment newInstance(String actionType) {
        UserRegisterStep1Fragment fragment = new UserRegisterStep1Fragment();
        Bundle args = new Bundle();
        args.putString("action_type", actionType);
        fragment.setArguments(args);
        return fragment;
    }

    public UserRegisterStep1Fragment() {
        PopActivity.gShowNavigationBar = true;
    }

    private boolean isRegister() {
        // Anything other than "reset_password" means register, including no arguments or a missing
        // action_type.
        return getArguments() == null || !"reset_password".equals(getArguments().getString("action_type"));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.layout_user_register_step1, container, false);
        phone = (EditText) v.findViewById(R.id.register_phone);
        smsCode = (EditText) v.findViewById(R.id.register_code);
        password = (EditText) v.findViewById(R.id.register_password);
        country = (EditText) v.findViewById(R.id.register_country);
        sex = (RadioGroup) v.findViewById(R.id.register_sex);
        // Only the register request carries sex, so the choice is hidden when resetting.
        sex.setVisibility(isRegister() ? View.VISIBLE : View.GONE);
        setTitle(isRegister() ? "注册" : "重置密码");
        ((TextView) v.findViewById(R.id.register_submit)).setText(isRegister() ? "注册" : "重置密码");
        country.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Request code 2 is the one onActivityResult matches to take the country.
                startActivityForResultWithFragment(CounterSelectFragment.newInstance(null, null), 2);
            }
        });
        v.findViewById(R.id.register_send_code).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sendCode();
            }
        });
        v.findViewById(R.id.register_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submit();
            }
        });
        return v;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A returned intent is taken whatever the resultCode is.
        if (requestCode == 2 && data != null) {
            countryCode = data.getStringExtra("code");
            // For example, name "X" and code "44" display as "X(44)".
            country.setText(data.getStringExtra("countryName") + "(" + countryCode + ")");
        }
    }

    /** A new account must not exist yet, a reset one must: then the server sends the code. */
    private void sendCode() {
        // Final so the nested callbacks can record it in sentTo.
        final String tele = phone.getText().toString();
        if (!Utils.isPhoneNumberValid(tele)) {
            ToastView.showMessage(getActivity(), "请输入正确的手机号！");
            return;
        }
        UserExistRequest exist = new UserExistRequest();
        exist.tele = tele;
        apiClient.doUserExist(exist, new ApiClient.OnSuccessListener() {
            @Override
            public void callback(JSONObject object) {
                // Only the string "1" counts as registered; any other value, or a missing
                // is_exist, counts as not registered.
                boolean exists = "1".equals(object.optJSONObject("data").optString("is_exist"));
                // Registering a phone that exists gives true == true, so it stops with "already
                // registered". Resetting a phone that does not exist gives false == false, so it
                // stops with "not registered". Only a mismatch goes on to send the code.
                if (exists == isRegister()) {
                    ToastView.showMessage(getActivity(), exists ? "该手机号已注册" : "该手机号未注册");
                    return;
                }
                SmsSend_verify_codeRequest request = new SmsSend_verify_codeRequest();
                request.tele = tele;
                request.country_code = countryCode;
                // Tells the SMS endpoint which mode the code is for: "1" for register, "0" for
                // reset.
                request.check_register = isRegister() ? "1" : "0";
                apiClient.doSmsSend_verify_code(request, new ApiClient.OnSuccessListener() {
                    @Override
                    public void callback(JSONObject object) {
                        // The server returns the code itself, and it is kept for the local
                        // comparison in submit. Sending again overwrites both the code and the
                        // phone.
                        sentCode = new SmsSend_verify_codeResponse(object).data.code;
                        sentTo = tele;
                        ToastView.showMessage(getActivity(), "验证码已发送");
                    }
                });
            }
        });
    }

    private void submit() {
        String tele = phone.getText().toString();
        // Checks run in order: a code was sent, to this same phone, it matches what was typed, and
        // the password is long enough. The first failure shows its toast and stops.
        if (sentCode == null || !tele.equals(sentTo)) {
            ToastView.showMessage(getActivity(), "请先获取验证码");
            return;
        }
        if (!sentCode.equals(smsCode.getText().toString())) {
            ToastView.showMessage(getActivity(), "验证码错误");
            return;
        }
        // Counts characters, so "12345" is rejected and "123456" passes.
        if (password.getText().length() < 6) {
            ToastView.showMessage(getActivity(), "密码至少6位");
            return;
        }
        if (isRegister()) {
            register(tele);
        } else {
            UserResetPasswordRequest request = new UserResetPasswordRequest();
            request.tele = tele;
            // Only the MD5 of the password is sent, as on registration.
            request.newpassword = MD5.getMD5(password.getText().toString());
            request.country_code = countryCode;
            apiClient.doUserResetPassword(request, new ApiClient.OnSuccessListener() {
                @Override
                public void callback(JSONObject object) {
                    ToastView.showMessage(getActivity(), "密码已重置，请登录");
                    // Finishing returns to whichever screen opened this one; the user signs in
                    // there with the new password.
                    getActivity().finish();
                }
            });
        }
    }

    /** Registers, signs in with the new account and goes on to the first profile form. */
    private void register(String tele) {
        UserRegisterRequest request = new UserRegisterRequest();
        request.tele = tele;
        request.password = MD5.getMD5(password.getText().toString());
        request.country_code = countryCode;
        // Any choice other than the woman button, including no choice at all, sends "1".
        request.sex = sex.getCheckedRadioButtonId() == R.id.register_sex_woman ? "2" : "1";
        // newInstance sets only action_type, so these social-login values are null unless the
        // caller put them into the arguments Bundle itself.
        request.keyid = getArguments() == null ? null : getArguments().getString("social_login_keyid");
        request.type = getArguments() == null ? null : getArguments().getString("social_login_type");
        apiClient.doUserRegister(request, new ApiClient.OnSuccessListener() {
            @Override
            public void callback(JSONObject object) {
                final UserRegisterResponse response = new UserRegisterResponse(object);
                // The session token and the user table are set before loadAfterSignIn and the IM
                // login start.
                SESSION.getInstance().token = response.data.token;
                UserController.getInstance().setUserTable(response.data);
                UserLoginFragment.loadAfterSignIn(apiClient, response.data.id);
                // The IM login uses the new user's id and the userSig from the register reply. The
                // account already exists on the server at this point, so an IM failure only shows
                // a toast and leaves the user on this screen.
                LoginBusiness.loginIm(response.data.id, response.data.TIMLoginParam.userSig, new TIMCallBack() {
                    @Override
                    public void onError(int code, String desc) {
                        ToastView.showMessage(getActivity(), "登录失败!");
                    }

                    @Override
                    public void onSuccess() {
                        // The profile form opens in a new activity and this one finishes, so Back
                        // from the form does not return here.
                        startActivityWithFragment(new UserInfoFirstFragment());
                        getActivity().finish();
                    }
                });
            }
        });
    }
}
