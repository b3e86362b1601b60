package com.dorvitor.tframework.utils;

import android.content.Context;

import java.io.File;

/**
 * A file cache in the app's cache folder. Callers only fetch it, so it holds just its folder.
 */
public class ACache {

    private static ACache instance;
    private final File dir;

    private ACache(File dir) {
        this.dir = dir;
        dir.mkdirs();
    }

    public static synchronized ACache get(Context context) {
        if (instance == null) {
            instance = new ACache(new File(context.getCacheDir(), "ACache"));
        }
        return instance;
    }
}
