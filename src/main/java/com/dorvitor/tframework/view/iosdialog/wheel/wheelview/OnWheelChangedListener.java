/*
 * Callback from this package's WheelView with the old and new values on change.
 */
package com.dorvitor.tframework.view.iosdialog.wheel.wheelview;

/**
 * @Description: 当滚轮的状态改变时，触发此方法
 */
public interface OnWheelChangedListener {

    void onChanged(WheelView wheel, int oldValue, int newValue);
}
