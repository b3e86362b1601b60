/*
 * Feeds a grid with one text cell per category name, reusing a recycled cell instead of inflating
 * a new one whenever the grid offers it.
 */
package com.dorvitor.yue.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dorvitor.yue.R;

import java.util.List;

/**
 * The grid of third-level categories under one Category2Adapter row; a null list shows none.
 */
public class Category3Adapter extends BaseAdapter {
    private LayoutInflater mInflater;
    List<String> mCategories;

    public Category3Adapter(Context context, List<String> categories) {
        this.mInflater = LayoutInflater.from(context);
        mCategories = categories;
    }

    @Override
    public int getCount() {
        // A null list counts as zero cells, so the grid simply draws nothing until a list is
        // given.
        return mCategories == null ? 0 : mCategories.size();
    }

    @Override
    public Object getItem(int position) {
        return mCategories.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // The root of the inflated layout is itself the TextView, so a new or recycled cell is
        // cast and filled directly, with no holder.
        if (view == null) {
            view = mInflater.inflate(R.layout.item_category3, parent, false);
        }
        ((TextView) view).setText(mCategories.get(position));
        return view;
    }
}
