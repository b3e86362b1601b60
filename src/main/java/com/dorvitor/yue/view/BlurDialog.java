/*
 * The translucent, title-less theme is chosen in the constructor; onCreate then sets the layout, a
 * transparent full-screen window, and hands over to the subclass.
 */
package com.dorvitor.yue.view;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.ViewGroup;

import com.dorvitor.yue.R;

/**
 * 全屏半透明遮罩对话框：内容区为 R.id.fl_add_views，第一次显示时调用 onCreateDialog() 让调用方往里加视图。
 */
public abstract class BlurDialog extends Dialog {

    public BlurDialog(Activity activity) {
        super(activity, android.R.style.Theme_Translucent_NoTitleBar);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_blur_dialog);
        // ColorDrawable(0) is fully transparent, so only the layout's own background shows.
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        // A dialog window otherwise sizes to its content; MATCH_PARENT on both axes makes the
        // layout cover the screen.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        onCreateDialog();
    }

    /** Fills the dialog; runs once, when it is first shown. */
    protected abstract void onCreateDialog();
}
