/*
 * Callback from a WheelView when the item at the given index is clicked.
 */
package com.dorvitor.tframework.view.iosdialog.wheel.wheelcity;

public interface OnWheelClickedListener {


    void onItemClicked(WheelView wheel, int itemIndex);
}
