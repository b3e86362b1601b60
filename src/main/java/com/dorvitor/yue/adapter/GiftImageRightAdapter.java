/*
 * Shows one gift per list position, with its image and a count prefixed by "X". Rows are recycled
 * through a ViewHolder stored in the view tag, so each bind overwrites both the count text and the
 * image.
 */
package com.dorvitor.yue.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorvitor.api.table.GiftTable;
import com.dorvitor.tframework.utils.Utils;
import com.dorvitor.yue.R;

import java.util.ArrayList;

public class GiftImageRightAdapter extends BaseAdapter {

    private Context mContext;
    private LayoutInflater mInflater;
    ArrayList<GiftTable> mImg_list;


    private Integer height;


    public GiftImageRightAdapter(Context context, ArrayList<GiftTable> img_list) {
        this.mContext = context;
        this.mInflater = LayoutInflater.from(context);
        mImg_list = img_list;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    @Override
    public int getCount() {
        // A null list gives an empty list view instead of failing on size().
        return mImg_list == null ? 0 : mImg_list.size();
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
            view = mInflater.inflate(R.layout.item_gift_image_right, parent, false);
            holder.imageView = (ImageView) view.findViewById(R.id.img);
            holder.num = (TextView) view.findViewById(R.id.num);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        GiftTable gt = mImg_list.get(position);
        // When Utils.isEmpty reports the total as empty, the row shows "X0". Both branches set the
        // text, so a recycled row never keeps the previous gift's count.
        if (!Utils.isEmpty(gt.total))
            holder.num.setText("X" + gt.total);
        else
            holder.num.setText("X0");
        Utils.getImage(mContext, holder.imageView, gt.img);

        return view;
    }

    static class ViewHolder {
        ImageView imageView;
        TextView num;
    }

}
