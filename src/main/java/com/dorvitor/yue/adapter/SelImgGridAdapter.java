/*
 * Reads the picked images straight from the shared Bimp.tempSelectBitmap list and holds no copy of
 * it, so update must be called after that list changes.
 */
package com.dorvitor.yue.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.dorvitor.tframework.utils.Bimp;
import com.dorvitor.yue.R;

/**
 * Cells of the images picked for a post (Bimp.tempSelectBitmap), then one "add" cell while fewer
 * than nine are picked.
 */
public class SelImgGridAdapter extends BaseAdapter {

    /**
     * This is the upper bound on cells, counting the picks plus the add cell.
     */
    static final int MAX = 9;
    private LayoutInflater mInflater;

    public SelImgGridAdapter(Context context) {
        mInflater = LayoutInflater.from(context);
    }

    /** Shows the current picks. */
    public void update() {
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Below nine picks the extra cell is the add cell; for example 3 picks give 4 cells, 9
        // picks give 9 cells and no add cell, and more than 9 show only the first nine.
        return Math.min(Bimp.tempSelectBitmap.size() + 1, MAX);
    }

    @Override
    public Object getItem(int position) {
        return position < Bimp.tempSelectBitmap.size() ? Bimp.tempSelectBitmap.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        if (view == null) {
            view = mInflater.inflate(R.layout.item_sel_img, parent, false);
        }
        ImageView image = (ImageView) view.findViewById(R.id.item_grida_image);
        boolean picked = position < Bimp.tempSelectBitmap.size();
        // A null bitmap clears any picture a recycled cell held before it became the add cell, and
        // the add marker shows only on that cell.
        image.setImageBitmap(picked ? Bimp.tempSelectBitmap.get(position).getBitmap() : null);
        view.findViewById(R.id.item_grida_add).setVisibility(picked ? View.GONE : View.VISIBLE);
        return view;
    }
}
