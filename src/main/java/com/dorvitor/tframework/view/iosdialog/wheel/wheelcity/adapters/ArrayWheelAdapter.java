/*
 * Supplies a wheel with rows taken from a fixed array, one row per element, each row's text being
 * that element's toString().
 */
package com.dorvitor.tframework.view.iosdialog.wheel.wheelcity.adapters;

import android.content.Context;

/**
 * Wheel adapter over an array; each row shows the item's toString().
 */
public class ArrayWheelAdapter<T> extends AbstractWheelTextAdapter {

    private final T[] items;

    public ArrayWheelAdapter(Context context, T[] items) {
        super(context);
        this.items = items;
    }

    @Override
    protected CharSequence getItemText(int index) {
        // An index outside the array or a null element gives null text instead of throwing; for
        // example, index 5 of a 3-item array returns null.
        return index >= 0 && index < items.length && items[index] != null ? items[index].toString() : null;
    }

    @Override
    public int getItemsCount() {
        return items.length;
    }
}
