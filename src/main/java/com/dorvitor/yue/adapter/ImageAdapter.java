/*
 * Shows one image per string in the list, loaded through Utils.getImage. An optional height, given
 * in dips, turns each image into a square of that size. The height is applied only when a cell is
 * inflated, so setHeight has to be called before the adapter builds its views.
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

public class ImageAdapter extends BaseAdapter {

    private Context mContext;
    private LayoutInflater mInflater;
    ArrayList<String> mImg_list;


    private Integer height;


    public ImageAdapter(Context context, ArrayList<String> img_list) {
        this.mContext = context;
        this.mInflater = LayoutInflater.from(context);
        mImg_list = img_list;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    @Override
    public int getCount() {
        // A null list still reports eight cells, and getView then skips loading, so eight image
        // views appear with no image requested. LocusAdapter relies on this by passing null.
        return mImg_list == null ? 8 : mImg_list.size();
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
        ViewHolder holder;

        if (view == null) {
            holder = new ViewHolder();
            view = mInflater.inflate(R.layout.item_image, parent, false);
            holder.imageView = (ImageView) view.findViewById(R.id.img);
            // Example: setHeight(40) makes each image 40 × 40 dp, converted to pixels. Recycled
            // cells keep the size they were given when inflated.
            if (height != null)
                holder.imageView.setLayoutParams(new RelativeLayout.LayoutParams(Utils.pxFromDip(mContext, height), Utils.pxFromDip(mContext, height)));
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // This null check matches the fallback count of eight in getCount.
        if (mImg_list != null)
            Utils.getImage(mContext, holder.imageView, mImg_list.get(position));

        return view;
    }

    static class ViewHolder {
        ImageView imageView;

    }

}
