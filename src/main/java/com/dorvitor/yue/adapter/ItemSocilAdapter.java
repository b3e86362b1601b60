/*
 * Lists title/value pairs, one row per YueDetailItemData, writing the item's title and value into
 * two text views. Row views are recycled through a ViewHolder kept in the view tag, so child
 * lookups happen only when a row is first inflated.
 */
package com.dorvitor.yue.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dorvitor.api.data.YueDetailItemData;
import com.dorvitor.yue.R;

import java.util.ArrayList;

public class ItemSocilAdapter extends BaseAdapter {

    private Context mContext;
    private LayoutInflater mInflater;
    ArrayList<YueDetailItemData> mImg_list;


    private Integer height;


    public ItemSocilAdapter(Context context, ArrayList<YueDetailItemData> img_list) {
        this.mContext = context;
        this.mInflater = LayoutInflater.from(context);
        mImg_list = img_list;
    }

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
        ViewHolder holder;

        if (view == null) {
            holder = new ViewHolder();
            view = mInflater.inflate(R.layout.item_socil, parent, false);


            holder.title = (TextView) view.findViewById(R.id.title);
            holder.obj_tv = (TextView) view.findViewById(R.id.obj_tv);

            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // Both texts are set on every bind, so a recycled row never keeps the previous item's
        // title or value.
        YueDetailItemData y = mImg_list.get(position);
        holder.title.setText(y.title);
        holder.obj_tv.setText(y.value);
        return view;
    }

    static class ViewHolder {
        TextView title;
        TextView obj_tv;

    }

}
