package com.dorvitor.tframework.view.iosdialog.wheel.wheelview;

/**
 * 滚动开始，滚动完成时，触发此方法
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
