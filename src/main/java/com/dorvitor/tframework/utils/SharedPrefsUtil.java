package com.dorvitor.tframework.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's saved settings: IM user signature, session token and free keys.
 */
public class SharedPrefsUtil {

    private final SharedPreferences prefs;

    private SharedPrefsUtil(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences("tframework", Context.MODE_PRIVATE);
    }

    /** The settings of the running app (the system keeps one store per name, so this is cheap). */
    public static SharedPrefsUtil getInstance(Context context) {
        return new SharedPrefsUtil(context);
    }

    public void setUserSig(String userSig) {
        setKey("userSig", userSig);
    }

    public void setSession(String session) {
        setKey("session", session);
    }

    /** The saved value, or "" when there is none. */
    public String getKey(String key) {
        return prefs.getString(key, "");
    }

    public void setKey(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }
}
