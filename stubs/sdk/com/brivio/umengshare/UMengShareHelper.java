package com.brivio.umengshare;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;

/**
 * Stand-in for the UMeng share panel (a service that can't be had): hands the text and link to
 * Android's share intent.
 */
public class UMengShareHelper {

    private final Activity activity;

    public UMengShareHelper(Activity activity) {
        this.activity = activity;
    }

    public void share(String title, String text, String url, String imageUrl) {
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_SUBJECT, title);
        send.putExtra(Intent.EXTRA_TEXT, text + " " + url);
        activity.startActivity(Intent.createChooser(send, title));
    }

    public void share(String title, String text, String url, Bitmap image) {
        share(title, text, url, (String) null);
    }
}
