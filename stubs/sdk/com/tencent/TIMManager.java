package com.tencent;

/**
 * Stand-in for the Tencent IM SDK's manager (not served by any registry). The IM service can't be
 * had: this keeps the signed-in IM identity in the process.
 */
public class TIMManager {

    private static final TIMManager instance = new TIMManager();

    private TIMUserStatusListener userStatusListener;
    private String loginUser;

    public static TIMManager getInstance() {
        return instance;
    }

    public void setUserStatusListener(TIMUserStatusListener listener) {
        this.userStatusListener = listener;
    }

    public TIMUserStatusListener getUserStatusListener() {
        return userStatusListener;
    }

    /** The identifier signed in to IM, or null. */
    public String getLoginUser() {
        return loginUser;
    }

    void setLoginUser(String identifier) {
        this.loginUser = identifier;
    }

    /** Signs in as identifier; a missing identifier or signature fails as the service would. */
    public void login(String identifier, String userSig, TIMCallBack callBack) {
        if (identifier == null || identifier.isEmpty() || userSig == null || userSig.isEmpty()) {
            callBack.onError(6208, "invalid identifier or userSig");
            return;
        }
        setLoginUser(identifier);
        callBack.onSuccess();
    }
}
