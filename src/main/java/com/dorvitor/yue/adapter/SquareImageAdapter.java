/*
 * Loads each image address into its own cell and keeps the cell's ImageView as the view tag, so
 * recycled cells skip findViewById. The cell height is fixed when the cell is inflated, taken from
 * height, while the width fills the column.
 */
package com.dorvitor.yue.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.dorvitor.tframework.utils.Utils;
import com.dorvitor.yue.R;

import java.util.ArrayList;

/**
 * Image cells of a trend's grid, one per image address; setHeight gives the cell height in px.
 */
public class SquareImageAdapter extends BaseAdapter {

    private Context mContext;
    private LayoutInflater mInflater;
    ArrayList<String> mImg_list;
    /**
     * The field is boxed so that null means no height was set and the layout's own size stays.
     */
    private Integer height;

    public SquareImageAdapter(Context context, ArrayList<String> img_list) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
        mImg_list = img_list;
    }

    /**
     * Only cells inflated after this call use the new height, so set it before the grid first
     * draws, as SquareAdapter does right after construction.
     */
    public void setHeight(int height) {
        this.height = height;
    }

    @Override
    public int getCount() {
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
        ImageView img;
        if (view == null) {
            view = mInflater.inflate(R.layout.item_image, parent, false);
            img = (ImageView) view.findViewById(R.id.img);
            // For example, a 1080 px wide window with SquareAdapter's width divided by 3 gives
            // each image cell a height of 360 px.
            if (height != null) {
                img.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
            }
            view.setTag(img);
        } else {
            img = (ImageView) view.getTag();
        }
        Utils.getImage(mContext, img, mImg_list.get(position));
        return view;
    }
}
