/*
 * Fills a horizontal list with one image cell per URL, loading each into the cell's img view
 * through Utils.getImage and reusing a recycled cell when one is offered.
 */
package com.dorvitor.yue.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.dorvitor.tframework.utils.Utils;
import com.dorvitor.yue.R;

import java.util.ArrayList;

/**
 * A row of image cells, one per URL, for a horizontal list.
 */
public class ImageHorizAdapter extends BaseAdapter {
    private Context mContext;
    private LayoutInflater mInflater;
    ArrayList<String> mImg_list;

    public ImageHorizAdapter(Context context, ArrayList<String> img_list) {
        this.mContext = context;
        this.mInflater = LayoutInflater.from(context);
        mImg_list = img_list;
    }

    @Override
    public int getCount() {
        // Counts the caller's list as it is held, so additions show after notifyDataSetChanged.
        return mImg_list.size();
    }

    @Override
    public Object getItem(int position) {
        return mImg_list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // Only a missing cell is inflated; a recycled one keeps its layout and gets the image of
        // its new position.
        if (view == null) {
            view = mInflater.inflate(R.layout.item_image_horiz, parent, false);
        }
        Utils.getImage(mContext, (ImageView) view.findViewById(R.id.img), mImg_list.get(position));
        return view;
    }
}
