/*
 * Shows a confirmation popup over an activity for an application that costs coins. The constructor
 * inflates the layout, binds the views, fills in the cost and the user's current coin balance,
 * sizes the window to three quarters of the screen width and dims the activity. Dismissing the
 * popup, through the close view or a touch outside it, restores full opacity through the dismiss
 * listener.
 */
package com.dorvitor.yue.fragment.yue;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.dorvitor.api.ApiClient;
import com.dorvitor.tframework.utils.Utils;
import com.dorvitor.yue.R;
import com.dorvitor.yue.controller.UserController;

/**
 *
 * 报名提交确认弹窗，显示需扣除的约币和当前可用约币
 */
public class PopApplySubmit extends PopupWindow {

    Activity cxt;
    ApiClient apiClient;

    View mainview;

    @InjectView(R.id.cost_coin_1)
    TextView cost_coin_1;
    @InjectView(R.id.cost_coin_2)
    TextView cost_coin_2;
    @InjectView(R.id.coin_in_num)
    TextView coin_in_num;
    @InjectView(R.id.submit_area)
    public LinearLayout submit_area;

    String yueId;
    String name;
    String tele;


    public PopApplySubmit(Activity context, String cost, ApiClient apiClient, String yueId, String name, String tele) {

        super(context);

        this.cxt = context;

        this.apiClient = apiClient;

        this.yueId = yueId;

        this.name = name;

        this.tele = tele;

        // 设置PopupWindow的View
        LayoutInflater mInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mainview = mInflater.inflate(R.layout.apply_submit_pop, null);

        ButterKnife.inject(this, mainview);

        cost_coin_1.setText(cost);

        cost_coin_2.setText(String.format("确定扣除%s约币", cost));

        // The balance is read once at construction, so an open popup does not reflect later
        // changes to the user's coins.
        coin_in_num.setText(String.format("当前可用约币：%s", UserController.getInstance().getUser().coins));

        // 设置弹出窗体的宽
        this.setWidth(Utils.getWindowWidth(cxt)*3/4);
        // 设置弹出窗体的高
        this.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        // 设置弹出窗体的View并使其可点击
        this.setContentView(mainview);
        // Focusable plus outside-touchable lets a tap outside the popup dismiss it; on older
        // platform versions outside touches only work when a background drawable is set, which is
        // done below.
        this.setFocusable(true);
        this.setOutsideTouchable(true);


        // The dimming takes effect as soon as the popup is constructed, and only the dismiss
        // listener undoes it.
        backgroundAlpha(0.5f);

        this.setBackgroundDrawable(new BitmapDrawable());

        this.setOnDismissListener(new poponDismissListener());
    }

    public  void backgroundAlpha(float bgAlpha)
    {
        // Window alpha runs from 0.0 (transparent) to 1.0 (opaque); 0.5 dims the activity's
        // window, while the popup has its own window and stays opaque.
        WindowManager.LayoutParams lp = cxt.getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        cxt.getWindow().setAttributes(lp);
    }

    @OnClick(R.id.close)
    void closeClick(){
        dismiss();
    }



    class poponDismissListener implements PopupWindow.OnDismissListener {

        @Override
        public void onDismiss() {
            backgroundAlpha(1f);
        }

    }




}
