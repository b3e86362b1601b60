package com.dorvitor.tframework.view.iosdialog.wheel.wheelview;

import android.app.Activity;

/**
 * The screen size of an activity, in px.
 */
public class ScreenInfo {

    private final Activity activity;

    public ScreenInfo(Activity activity) {
        this.activity = activity;
    }

    public int getHeight() {
        return activity.getResources().getDisplayMetrics().heightPixels;
    }
}
