package com.tencent.qcloud.presentation.business;

import com.tencent.TIMCallBack;
import com.tencent.TIMManager;

/**
 * Stand-in for the Tencent IM demo's login helper (not served by any registry): signs in to the
 * IM stand-in.
 */
public class LoginBusiness {

    private LoginBusiness() {
    }

    public static void loginIm(String identifier, String userSig, TIMCallBack callBack) {
        TIMManager.getInstance().login(identifier, userSig, callBack);
    }
}
