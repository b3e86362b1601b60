/*
 * Shows a confirmation popup, opened by PopRecoding after a successful upload, over a dimmed
 * activity. Its only action is close. The constructor dims the host window to half opacity, and
 * the dismiss listener restores it, whether the popup closes through the close button, an outside
 * touch or the back key.
 */
package com.dorvitor.yue.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorvitor.tframework.utils.Utils;
import com.dorvitor.yue.R;

//录音确认弹窗
public class PopRecodingSure extends PopupWindow {
    Activity cxt;
    private View mainview;

    public PopRecodingSure(Activity context) {
        super(context);
        cxt = context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mainview = inflater.inflate(R.layout.recoding_sure_pop, null);
        ButterKnife.inject(this, mainview);
        // Sized like the other popups: three quarters of the window width, with the height fitted
        // to the content.
        this.setWidth(Utils.getWindowWidth(cxt) * 3 / 4);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setContentView(mainview);
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        // The dimming applies to the whole activity window, so it must be undone on dismiss or the
        // activity stays dim.
        backgroundAlpha(0.5f);
        this.setBackgroundDrawable(new BitmapDrawable());
        this.setOnDismissListener(new poponDismissListener());
    }

    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = cxt.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        cxt.getWindow().setAttributes(lp);
    }

    @OnClick(R.id.close)
    void closeClick() {
        this.dismiss();
    }

    class poponDismissListener implements OnDismissListener {

        @Override
        public void onDismiss() {
            // Restores full opacity on every dismissal path, since all of them pass through this
            // listener.
            backgroundAlpha(1f);
        }
    }
}
