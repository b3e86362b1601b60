package com.dorvitor.tframework.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.util.LruCache;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * Static helpers: text checks, number parsing, screen sizes, layout params and image loading.
 */
public class Utils {

    /** Daemon threads, so pending loads never keep a finished program alive. */
    private static final ExecutorService imageLoader = Executors.newFixedThreadPool(3, new ThreadFactory() {
        @Override
        public Thread newThread(Runnable r) {
            Thread t = new Thread(r, "image-loader");
            t.setDaemon(true);
            return t;
        }
    });
    private static final LruCache<String, Bitmap> imageCache = new LruCache<String, Bitmap>(40);
    /** The last URL asked for each view, so a recycled row never shows an older answer. */
    private static final Map<ImageView, String> wanted = new WeakHashMap<ImageView, String>();

    /** All the bytes behind uri, such as a picture or video the user picked. */
    public static byte[] readAll(Context context, Uri uri) throws IOException {
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) {
                bytes.write(buffer, 0, n);
            }
            return bytes.toByteArray();
        }
    }

    /**
     * The picture behind uri as JPEG bytes, at most 1000 px a side as in Bimp.revitionImageSize, so
     * that it fits an intent extra where a camera photo's own bytes would not.
     */
    public static byte[] readPicture(Context context, Uri uri) throws IOException {
        byte[] all = readAll(context, uri);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(all, 0, all.length, options);
        options.inJustDecodeBounds = false;
        options.inSampleSize = Bimp.sampleSize(options);
        Bitmap bitmap = BitmapFactory.decodeByteArray(all, 0, all.length, options);
        if (bitmap == null) {
            throw new IOException("not a picture: " + uri);
        }
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        return jpeg.toByteArray();
    }

    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }

    /**
     * Loads the picture at url into the view on a background thread. An empty url clears the view.
     */
    public static void getImage(Context context, final ImageView view, final String url) {
        if (view == null) {
            return;
        }
        synchronized (wanted) {
            wanted.put(view, url);
        }
        if (isEmpty(url)) {
            view.setImageDrawable(null);
            return;
        }
        Bitmap cached = imageCache.get(url);
        if (cached != null) {
            view.setImageBitmap(cached);
            return;
        }
        imageLoader.execute(new Runnable() {
            @Override
            public void run() {
                final Bitmap bitmap = download(url);
                if (bitmap == null) {
                    return;
                }
                imageCache.put(url, bitmap);
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        synchronized (wanted) {
                            if (!url.equals(wanted.get(view))) {
                                return;
                            }
                        }
                        view.setImageBitmap(bitmap);
                    }
                });
            }
        });
    }

    private static Bitmap download(String url) {
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setConnectTimeout(10000);
            conn.setReadTimeout(15000);
            if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return null;
            }
            InputStream in = conn.getInputStream();
            try {
                return BitmapFactory.decodeStream(in);
            } finally {
                in.close();
            }
        } catch (Exception e) {
            return null;
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }

    public static int tryParseInteger(String s, int defaultValue) {
        try {
            return Integer.parseInt(s.trim());
        } catch (Exception e) {
            return defaultValue;
        }
    }

    public static double tryParseDouble(String s, double defaultValue) {
        try {
            return Double.parseDouble(s.trim());
        } catch (Exception e) {
            return defaultValue;
        }
    }

    /**
     * Whole years from the date (in the given pattern) to today. Throws on a date that does not parse.
     */
    public static int getAge(String date, String pattern) {
        Date birth;
        try {
            birth = new SimpleDateFormat(pattern).parse(date);
        } catch (Exception e) {
            throw new IllegalArgumentException("not a date: " + date);
        }
        Calendar b = Calendar.getInstance();
        b.setTime(birth);
        Calendar now = Calendar.getInstance();
        int age = now.get(Calendar.YEAR) - b.get(Calendar.YEAR);
        if (now.get(Calendar.MONTH) < b.get(Calendar.MONTH) || (now.get(Calendar.MONTH) == b.get(Calendar.MONTH)
                && now.get(Calendar.DAY_OF_MONTH) < b.get(Calendar.DAY_OF_MONTH))) {
            age--;
        }
        return age < 0 ? 0 : age;
    }

    public static int getWindowWidth(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.widthPixels;
    }

    public static int getWindowHeight(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.heightPixels;
    }

    public static int pxFromDip(Context context, float dip) {
        return (int) (dip * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /** Square of the given side, with 30dp more height for a label under it. */
    public static LinearLayout.LayoutParams get1to1LayoutParamLinearAdd30(Context context, int width) {
        return new LinearLayout.LayoutParams(width, width + pxFromDip(context, 30));
    }

    /** Square of the given side, with 60dp more height for two labels under it. */
    public static LinearLayout.LayoutParams get1to1LayoutParamLinearAdd60(Context context, int width) {
        return new LinearLayout.LayoutParams(width, width + pxFromDip(context, 60));
    }

    public static RelativeLayout.LayoutParams get1to1LayoutParamRela(Context context, int width) {
        return new RelativeLayout.LayoutParams(width, width);
    }

    /** Full window width, a third of it high; keeps the view's own params type. */
    public static ViewGroup.LayoutParams get3to1LayoutParam(Context context, ImageView view) {
        int width = getWindowWidth(context);
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp == null) {
            lp = new ViewGroup.LayoutParams(width, width / 3);
        }
        lp.width = width;
        lp.height = width / 3;
        return lp;
    }

    /** Digits only (an optional leading +), 6 to 15 of them: numbers of any country code. */
    public static boolean isPhoneNumberValid(String phone) {
        return phone != null && phone.trim().matches("\\+?[0-9]{6,15}");
    }

    /** Distance in metres between two points given as latitude/longitude in degrees. */
    public static double GetDistance(double lat1, double lng1, double lat2, double lng2) {
        double r = 6378137.0;
        double a = Math.toRadians(lat1) - Math.toRadians(lat2);
        double b = Math.toRadians(lng1) - Math.toRadians(lng2);
        double s = 2 * Math.asin(Math.sqrt(Math.pow(Math.sin(a / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(b / 2), 2)));
        return s * r;
    }
}
