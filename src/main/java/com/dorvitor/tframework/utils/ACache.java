package com.dorvitor.tframework.utils;

import android.content.Context;

import java.io.File;

/**
 * A file cache in the app's cache folder. Callers only fetch it, so it holds just its folder.
 */
public class ACache {

    private final File dir;

    private ACache(File dir) {
        this.dir = dir;
        dir.mkdirs();
    }

    public static ACache get(Context context) {
        return new ACache(new File(context.getCacheDir(), "ACache"));
    }
}
