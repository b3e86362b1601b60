/*
 * Polls a condition: each pass drains the main looper so posted AsyncTask results are delivered.
 * It then checks the condition and fails after about ten seconds. A 10 ms sleep between passes
 * leaves time for background work to finish.
 */
package com.dorvitor.testing;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.function.BooleanSupplier;

/** Runs the main looper until a condition holds: ApiClient answers from an AsyncTask. */
public final class Wait {

    private Wait() {
    }

    public static void until(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            // idle runs only tasks that are already due, so the loop keeps going while replies
            // arrive.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
