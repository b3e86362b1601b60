/*
 * Callback from a WheelView when its value changes, giving the old and new values.
 */
package com.dorvitor.tframework.view.iosdialog.wheel.wheelcity;

/**
 * @Description: 当滚轮的状态改变时，触发此方法
 */
public interface OnWheelChangedListener {

    void onChanged(WheelView wheel, int oldValue, int newValue);
}
