/*
 * Shows the people who liked a trend as round head images. Each cell is inflated once, sized
 * height by height with a right margin, and clipped to an oval. Its ImageView is kept as the view
 * tag so that recycled cells skip the lookup. The picture comes from the user.img of each like
 * row.
 */
package com.dorvitor.yue.adapter;

import android.content.Context;
import android.graphics.Outline;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.dorvitor.api.table.Trend_likeTable;
import com.dorvitor.tframework.utils.Utils;
import com.dorvitor.yue.R;

import java.util.ArrayList;

/**
 * Round head images of the people who liked a trend; setHeight gives the size in px.
 */
public class FavsCircleImageAdapter extends BaseAdapter {

    private Context mContext;
    private LayoutInflater mInflater;
    ArrayList<Trend_likeTable> mList;
    private int height;

    public FavsCircleImageAdapter(Context context, ArrayList<Trend_likeTable> list) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
        mList = list;
    }

    /**
     * This is read only when a cell is first inflated, so call it before the list draws; cells
     * made earlier keep their size, and the default of 0 gives zero-sized images.
     */
    public void setHeight(int height) {
        this.height = height;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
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
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(height, height);
            // The gap after each avatar is a fifth of its size, for example 100 px gives a 20 px
            // right margin.
            lp.setMargins(0, 0, height / 5, 0);
            img.setLayoutParams(lp);
            // The outline is an oval over the view's current bounds, and clipping to it turns the
            // square image round.
            img.setOutlineProvider(new ViewOutlineProvider() {
                @Override
                public void getOutline(View v, Outline outline) {
                    outline.setOval(0, 0, v.getWidth(), v.getHeight());
                }
            });
            img.setClipToOutline(true);
            view.setTag(img);
        } else {
            img = (ImageView) view.getTag();
        }
        Utils.getImage(mContext, img, mList.get(position).user.img);
        return view;
    }
}
