/*
 * Lets callers drive the wheelcity wheel with this package's simpler WheelAdapter and listener
 * types. setAdapter wraps a string adapter into a text adapter. The listener methods wrap this
 * package's listeners into the base wheel's and hand back this subclass as the wheel. The text
 * size is stored first and used only when the next adapter is built.
 */
package com.dorvitor.tframework.view.iosdialog.wheel.wheelview;

import android.content.Context;
import android.util.AttributeSet;

import com.dorvitor.tframework.view.iosdialog.wheel.wheelcity.adapters.AbstractWheelTextAdapter;

/**
 * The text wheel: the picker wheel fed by a WheelAdapter of strings, reporting to this package's
 * listeners.
 */
public class WheelView extends com.dorvitor.tframework.view.iosdialog.wheel.wheelcity.WheelView {

    /**
     * Default size in sp until setTextSize is called; it is read only in setAdapter.
     */
    private int textSize = 18;

    public WheelView(Context context) {
        super(context);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(final WheelAdapter adapter) {
        // Rows are read from the given adapter each time they are requested, not copied into the
        // wrapper.
        AbstractWheelTextAdapter rows = new AbstractWheelTextAdapter(getContext()) {
            @Override
            protected CharSequence getItemText(int index) {
                return adapter.getItem(index);
            }

            @Override
            public int getItemsCount() {
                return adapter.getItemsCount();
            }
        };
        // The size is fixed per adapter; a later setTextSize changes nothing until setAdapter runs
        // again.
        rows.setTextSize(textSize);
        setViewAdapter(rows);
    }

    /** Text size in sp for the next adapter. */
    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }

    public void addChangingListener(final OnWheelChangedListener listener) {
        addChangingListener(new com.dorvitor.tframework.view.iosdialog.wheel.wheelcity.OnWheelChangedListener() {
            @Override
            public void onChanged(com.dorvitor.tframework.view.iosdialog.wheel.wheelcity.WheelView wheel,
                                  int oldValue, int newValue) {
                // Passes this wheel rather than the base-typed one, so listeners receive this
                // package's WheelView.
                listener.onChanged(WheelView.this, oldValue, newValue);
            }
        });
    }

    public void addScrollingListener(final OnWheelScrollListener listener) {
        addScrollingListener(new com.dorvitor.tframework.view.iosdialog.wheel.wheelcity.OnWheelScrollListener() {
            @Override
            public void onScrollingStarted(com.dorvitor.tframework.view.iosdialog.wheel.wheelcity.WheelView wheel) {
                listener.onScrollingStarted(WheelView.this);
            }

            @Override
            public void onScrollingFinished(com.dorvitor.tframework.view.iosdialog.wheel.wheelcity.WheelView wheel) {
                listener.onScrollingFinished(WheelView.this);
            }
        });
    }
}
