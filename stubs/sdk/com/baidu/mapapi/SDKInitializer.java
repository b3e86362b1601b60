package com.baidu.mapapi;

import android.content.Context;

/**
 * Stand-in for the Baidu map SDK's initializer (a map service that can't be had): keeps the
 * application context for the geocoder and POI search stand-ins, which ask android.location.Geocoder.
 */
public class SDKInitializer {

    static Context context;

    public static void initialize(Context context) {
        SDKInitializer.context = context.getApplicationContext() == null ? context : context.getApplicationContext();
    }

    /** The context given to initialize, for the search stand-ins. */
    public static Context context() {
        return context;
    }
}
