/*
 * Shows a signature string in a transparent-styled dialog that closes when the text is tapped,
 * with an optional entry animation on the text.
 */
package com.dorvitor.yue.view;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import com.dorvitor.yue.R;

public class SignatureDialog extends Dialog {

    private Activity mOwnerActivity;
    private TextView showView;
    private Animation dialogInAnim;
    String sigtureStr;

    public SignatureDialog(Activity activity, String signature) {
        super(activity, R.style.Transparent);
        mOwnerActivity = activity;
        sigtureStr = signature;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Dialog runs onCreate on the first show, so showView exists only from then on.
        setContentView(R.layout.dialog_signature_layout);
        showView = (TextView) findViewById(R.id.signature_txt);
        showView.setText(sigtureStr);
        showView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    protected void setShowInAnimation(Animation in) {
        this.dialogInAnim = in;
    }

    public Activity getDialogActivity() {
        return mOwnerActivity;
    }

    @Override
    public void show() {
        super.show();
        // super.show() runs first so that onCreate has set showView before it is animated. An
        // animation set after show plays only on a later show.
        if (dialogInAnim != null) {
            showView.startAnimation(dialogInAnim);
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

}
