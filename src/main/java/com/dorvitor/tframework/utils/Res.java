package com.dorvitor.tframework.utils;

import android.content.Context;

/**
 * Holds the application context for resource look-ups by code that has no context of its own.
 */
public class Res {

    private static Context context;

    public static void init(Context c) {
        context = c.getApplicationContext();
    }
}
