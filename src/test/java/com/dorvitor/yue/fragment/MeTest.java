/*
 * Shared steps for the me-tab screen tests, built on AppTest. next and asked both consume the most
 * recent started intent and assert it targets PopActivity. next builds that activity and settles
 * it. asked reads the fragment PopActivity holds in its static pendingFragment field without
 * building the activity. picture writes a small red PNG into the app's cache directory. call posts
 * directly to the server, as the given user, bypassing the app.
 */
package com.dorvitor.yue.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.support.v4.app.Fragment;

import com.dorvitor.btc.BtcApp;
import com.dorvitor.testing.AppTest;
import com.dorvitor.yue.R;
import com.dorvitor.yue.activity.PopActivity;

import org.json.JSONObject;
import org.robolectric.Robolectric;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/** Steps the me-tab tests share. */
public abstract class MeTest extends AppTest {

    /** The screen that from opened last with startActivityWithFragment, resumed. */
    protected PopActivity next(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(PopActivity.class.getName(), intent.getComponent().getClassName());
        PopActivity activity = Robolectric.buildActivity(PopActivity.class, intent).setup().get();
        settle();
        return activity;
    }

    /** The screen that from asked to open last, without opening it. */
    protected static Fragment asked(Activity from) throws Exception {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(PopActivity.class.getName(), intent.getComponent().getClassName());
        // pendingFragment is static, so it is read with a null target and holds whatever was set
        // last.
        java.lang.reflect.Field pending = PopActivity.class.getDeclaredField("pendingFragment");
        pending.setAccessible(true);
        return (Fragment) pending.get(null);
    }

    protected static Fragment shown(PopActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.pop_container);
    }

    /** A picture file as a camera or the gallery leaves one. */
    protected static File picture(String name) throws Exception {
        // A 40 by 30 bitmap filled red stands for a photo; the PNG is written at full quality.
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        File file = new File(BtcApp.getInstance().getCacheDir(), name);
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** Calls the API stand-in as user's app would. */
    protected JSONObject call(JSONObject user, String path, JSONObject data) throws Exception {
        HttpURLConnection http = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        // Enabling output makes HttpURLConnection send a POST.
        http.setDoOutput(true);
        // The body is form style: the raw token, then the data JSON URL-encoded as UTF-8.
        http.getOutputStream().write(("token=" + user.getString("token") + "&data="
                + URLEncoder.encode(data.toString(), "UTF-8")).getBytes(StandardCharsets.UTF_8));
        // getInputStream throws on an error status, so a failed call surfaces as an exception
        // instead of a JSON reply.
        return new JSONObject(new String(http.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
    }
}
