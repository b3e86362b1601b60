package com.brivio.umengshare;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.controller.listener.SocializeListeners;
import com.umeng.socialize.exception.SocializeException;

/**
 * Stand-in for the UMeng third-party sign-in (a sign-in service that can't be had). It answers
 * with the uid of the account that the setting "social_uid" (the app's "settings" preferences)
 * names, and with an error when none is set.
 */
public class UMengLoginHelper {

    private final Activity activity;

    private UMengLoginHelper(Activity activity) {
        this.activity = activity;
    }

    public static UMengLoginHelper getInstance(Activity activity) {
        return new UMengLoginHelper(activity);
    }

    public void login(SHARE_MEDIA platform, SocializeListeners.UMAuthListener listener) {
        listener.onStart(platform);
        String uid = activity.getSharedPreferences("settings", Context.MODE_PRIVATE).getString("social_uid", null);
        if (uid == null) {
            listener.onError(new SocializeException("no account for " + platform), platform);
            return;
        }
        Bundle value = new Bundle();
        value.putString("uid", uid);
        listener.onComplete(value, platform);
    }
}
