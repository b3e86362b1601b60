/*
 * Holds the decoded bitmap of one picked picture; it stays null until setBitmap is called.
 */
package com.dorvitor.tframework.utils;

import android.graphics.Bitmap;

/**
 * One picked picture.
 */
public class ImageItem {

    private Bitmap bitmap;

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
