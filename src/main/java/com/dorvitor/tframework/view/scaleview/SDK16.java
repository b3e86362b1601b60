/*
 * Wraps View.postOnAnimation, an API 16 call that runs the action on the next animation frame.
 */
package com.dorvitor.tframework.view.scaleview;

import android.annotation.TargetApi;
import android.view.View;

/**
 * 安卓开发工具包第16版相关类功能
 */
@TargetApi(16)
public class SDK16 {

    public static void postOnAnimation(View view, Runnable action) {
        view.postOnAnimation(action);
    }
}
