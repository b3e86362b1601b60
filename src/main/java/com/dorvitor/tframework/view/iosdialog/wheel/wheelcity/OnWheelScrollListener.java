package com.dorvitor.tframework.view.iosdialog.wheel.wheelcity;

/**
 * 滚轮视图的滚动监听，开始和结束滚动
 */
public interface OnWheelScrollListener {
    /**
     * 滚动开始时调用
     */
    void onScrollingStarted(WheelView wheel);

    /**
     * 滚动结束时调用
     */
    void onScrollingFinished(WheelView wheel);
}
