package com.dorvitor.tframework.view;

import android.content.Context;
import android.widget.Toast;

/**
 * Short messages to the user.
 */
public class ToastView {

    /** Shows the text as a short toast; nothing when the screen is already gone (no context). */
    public static void showMessage(Context context, String message) {
        if (context == null) {
            return;
        }
        Toast.makeText(context.getApplicationContext(), message, Toast.LENGTH_SHORT).show();
    }
}
