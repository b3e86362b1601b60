/*
 * Starts the app for a manual look rather than to assert anything: a seeded ApiServer is started
 * and the app's API URL is pointed at it. It then builds BTCMainActivity and follows the chain of
 * activities it starts. The first screen is the first activity that does not finish. After a
 * second of main-looper time, the visible texts are printed depth first and the decor view is
 * drawn into a bitmap, which native graphics mode makes real pixels.
 */
package com.dorvitor.btc;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorvitor.btc.activity.BTCMainActivity;
import com.dorvitor.stub.ApiServer;
import com.dorvitor.stub.Store;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.time.Duration;

/**
 * Starts the app the way its host would: the API stand-in, then BTCMainActivity and whatever it
 * starts in turn. Prints the texts of the first screen and writes target/start.png.
 * Run: mvn -B test -Dtest=Launcher -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launcher {

    @Test
    public void start() throws Exception {
        ApiServer server = new ApiServer(Store.seeded());
        server.start(0);
        BtcApp.getInstance().setApiUrl(server.baseUrl());
        Activity shown = Robolectric.buildActivity(BTCMainActivity.class).setup().get();
        Intent next;
        // Only a finishing activity's started intent is followed, so an activity that starts
        // another but stays open is the one shown.
        while (shown.isFinishing() && (next = shadowOf(shown).getNextStartedActivity()) != null) {
            // The target class is loaded by name from the intent, and asSubclass throws if it is
            // not an Activity.
            Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            shown = Robolectric.buildActivity(type, next).setup().get();
        }
        // Lets posted and delayed work, such as replies from the server, reach the screen before
        // it is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        View root = shown.getWindow().getDecorView();
        System.out.println("First screen: " + shown.getClass().getSimpleName());
        printTexts(root);
        // Sized from the laid-out decor view; Bitmap.createBitmap throws if either size is zero.
        Bitmap picture = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(picture));
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Picture: target/start.png");
        server.stop();
    }

    private static void printTexts(View view) {
        // Returning here skips the whole subtree of a GONE or INVISIBLE view.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty text views are left out so that the printout lists only shown words.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
