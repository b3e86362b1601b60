/*
 * Builds or reuses one row view per index and sets its text from getItemText, which subclasses
 * supply, in the colour and sp size held here. With TEXT_VIEW_ITEM_RESOURCE, each row is a new
 * TextView that is also centred, kept to one line and padded. Otherwise the row is inflated from
 * itemResourceId, and its text view is found by itemTextResourceId. Registered observers are kept
 * in a list.
 */
package com.dorvitor.tframework.view.iosdialog.wheel.wheelcity.adapters;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Wheel adapter whose rows show a text: either a TextView made here, or the layout itemResource
 * with its text in the TextView itemTextResource.
 */
public abstract class AbstractWheelTextAdapter implements WheelViewAdapter {

    /** Rows are TextViews made by the adapter. */
    public static final int TEXT_VIEW_ITEM_RESOURCE = -1;
    /** No layout, or (for the text) the row layout is itself the TextView. */
    protected static final int NO_RESOURCE = 0;

    protected Context context;
    protected LayoutInflater inflater;
    protected int itemResourceId;
    protected int itemTextResourceId;
    /**
     * ARGB colour applied to every row's text.
     */
    private int textColor = 0xFF585858;
    private int textSize = 18;
    /**
     * Observers such as WheelView's, added and removed by the two methods at the end.
     */
    private final List<DataSetObserver> observers = new ArrayList<DataSetObserver>();

    protected AbstractWheelTextAdapter(Context context) {
        // Rows default to plain TextViews that hold the text themselves.
        this(context, TEXT_VIEW_ITEM_RESOURCE, NO_RESOURCE);
    }

    protected AbstractWheelTextAdapter(Context context, int itemResource, int itemTextResource) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.itemResourceId = itemResource;
        this.itemTextResourceId = itemTextResource;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    /** Text size in sp. */
    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }

    public void setItemTextResource(int itemTextResourceId) {
        this.itemTextResourceId = itemTextResourceId;
    }

    /** The text of the row at index. */
    protected abstract CharSequence getItemText(int index);

    @Override
    public View getItem(int index, View convertView, ViewGroup parent) {
        // An out-of-range index gives null, and WheelView draws an empty View in its place.
        if (index < 0 || index >= getItemsCount()) {
            return null;
        }
        // A row is built only when none is passed in; a passed-in row is reused and rewritten.
        if (convertView == null) {
            convertView = newRow(parent);
        }
        TextView text = textOf(convertView);
        // A row without the expected TextView is returned with its text untouched.
        if (text != null) {
            CharSequence value = getItemText(index);
            // A null text shows as empty.
            text.setText(value == null ? "" : value);
            text.setTextColor(textColor);
            text.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
            // Only TextViews made here get centring, one line and vertical padding; inflated
            // layouts keep their own styling.
            if (itemResourceId == TEXT_VIEW_ITEM_RESOURCE) {
                text.setGravity(Gravity.CENTER);
                text.setLines(1);
                // At density 2 the 8 dp padding is 16 px above and below.
                int pad = (int) (8 * context.getResources().getDisplayMetrics().density);
                text.setPadding(0, pad, 0, pad);
            }
        }
        return convertView;
    }

    @Override
    public View getEmptyItem(View convertView, ViewGroup parent) {
        return convertView != null ? convertView : newRow(parent);
    }

    private View newRow(ViewGroup parent) {
        if (itemResourceId == TEXT_VIEW_ITEM_RESOURCE) {
            return new TextView(context);
        }
        // With attachToRoot false the parent supplies the layout params, but the caller adds the
        // row.
        return inflater.inflate(itemResourceId, parent, false);
    }

    private TextView textOf(View row) {
        if (itemTextResourceId == NO_RESOURCE) {
            // With NO_RESOURCE the row itself must be the TextView; otherwise no text is set.
            return row instanceof TextView ? (TextView) row : null;
        }
        // findViewById gives null when no child has that id, and getItem then leaves the text
        // alone.
        return (TextView) row.findViewById(itemTextResourceId);
    }

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
        observers.add(observer);
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
        observers.remove(observer);
    }
}
