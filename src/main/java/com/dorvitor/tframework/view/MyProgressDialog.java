/*
 * Builds a dialog in the R.style.dialog theme from the kit_progress_dialog layout and writes the
 * given message into its kit_progress_message TextView.
 */
package com.dorvitor.tframework.view;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.dorvitor.yue.R;

/**
 * A "please wait" dialog: a spinner and a message.
 */
public class MyProgressDialog extends Dialog {

    public MyProgressDialog(Context context, String message) {
        super(context, R.style.dialog);
        setContentView(R.layout.kit_progress_dialog);
        ((TextView) findViewById(R.id.kit_progress_message)).setText(message);
    }
}
