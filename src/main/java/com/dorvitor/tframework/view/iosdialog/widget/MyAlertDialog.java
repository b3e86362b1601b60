/*
 * Wraps an Android Dialog built from kit_alert_dialog and fills its title, content area and two
 * buttons through chained setters. builder() must be called before any setter, because it creates
 * the dialog and finds the views the setters use; until then those fields are null and a setter
 * throws NullPointerException. Each set call makes visible the part it fills, and show() displays
 * the dialog.
 */
package com.dorvitor.tframework.view.iosdialog.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dorvitor.yue.R;

/**
 * A dialog built step by step: title, a content view and up to two buttons. A button runs its
 * listener, then closes the dialog.
 */
public class MyAlertDialog {

    private final Context context;
    private Dialog dialog;
    private TextView title;
    private FrameLayout content;
    private Button negative;
    private Button positive;

    public MyAlertDialog(Context context) {
        this.context = context;
    }

    public MyAlertDialog builder() {
        // Each call makes a new dialog and drops the views set on an earlier one.
        dialog = new Dialog(context, R.style.dialog);
        dialog.setContentView(R.layout.kit_alert_dialog);
        title = (TextView) dialog.findViewById(R.id.kit_alert_title);
        content = (FrameLayout) dialog.findViewById(R.id.kit_alert_content);
        negative = (Button) dialog.findViewById(R.id.kit_alert_negative);
        positive = (Button) dialog.findViewById(R.id.kit_alert_positive);
        return this;
    }

    public MyAlertDialog setTitle(String text) {
        title.setText(text);
        title.setVisibility(View.VISIBLE);
        return this;
    }

    public MyAlertDialog setView(View view) {
        // A view may have only one parent, and adding a view that still has one throws
        // IllegalStateException, so it is detached first.
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        // Keeps just one content view; a second setView replaces the first.
        content.removeAllViews();
        content.addView(view);
        return this;
    }

    public MyAlertDialog setNegativeButton(String text, View.OnClickListener listener) {
        bind(negative, text, listener);
        return this;
    }

    public MyAlertDialog setPositiveButton(String text, View.OnClickListener listener) {
        bind(positive, text, listener);
        return this;
    }

    /**
     * Calling the same setter again replaces both the text and the click handler.
     */
    private void bind(Button button, String text, final View.OnClickListener listener) {
        button.setText(text);
        button.setVisibility(View.VISIBLE);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null listener is allowed; the button then only closes the dialog.
                if (listener != null) {
                    listener.onClick(v);
                }
                // Dismisses after the listener runs, so every click on a bound button closes the
                // dialog.
                dialog.dismiss();
            }
        });
    }

    public void show() {
        dialog.show();
    }
}
