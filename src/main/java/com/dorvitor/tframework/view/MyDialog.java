package com.dorvitor.tframework.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.dorvitor.yue.R;

/**
 * A confirm dialog with a title, a message and two buttons; the caller sets the buttons' listeners.
 */
public class MyDialog extends Dialog {

    public View positive;
    public View negative;

    public MyDialog(Context context, String title, String message) {
        super(context, R.style.dialog);
        setContentView(R.layout.kit_my_dialog);
        ((TextView) findViewById(R.id.kit_dialog_title)).setText(title);
        ((TextView) findViewById(R.id.kit_dialog_message)).setText(message);
        positive = findViewById(R.id.kit_dialog_positive);
        negative = findViewById(R.id.kit_dialog_negative);
    }
}
