package com.dorvitor.tframework.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The pictures picked for the post being written, and the decoding of a picked file.
 */
public class Bimp {

    public static List<ImageItem> tempSelectBitmap = new ArrayList<ImageItem>();

    /** Decodes the file halving its size until both sides are at most 1000 px. */
    public static Bitmap revitionImageSize(String path) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            throw new IOException("not a picture: " + path);
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize(options);
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            throw new IOException("not a picture: " + path);
        }
        return bitmap;
    }

    /** The halving that brings the bounds decoded into options to at most 1000 px a side. */
    static int sampleSize(BitmapFactory.Options options) {
        int sample = 1;
        while (options.outWidth / sample > 1000 || options.outHeight / sample > 1000) {
            sample *= 2;
        }
        return sample;
    }
}
