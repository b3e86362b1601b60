/*
 * Fills a list with item_message rows that show no data. getView only inflates or reuses the
 * layout and returns it. When the constructor gets a null list, the adapter still reports 8 rows,
 * so 8 identical rows appear. Otherwise the count is the list's size.
 */
package com.dorvitor.yue.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.dorvitor.yue.R;

import java.util.ArrayList;

public class MessageAdapter extends BaseAdapter {
    private Context mContext;
    ArrayList<String> mImg_list;
    private LayoutInflater mInflater;

    public MessageAdapter(Context context, ArrayList<String> img_list) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
        mImg_list = img_list;
    }

    @Override
    public int getCount() {
        return null == mImg_list ? 8 : mImg_list.size();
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
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = mInflater.inflate(R.layout.item_message, parent, false);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        return convertView;
    }

    /**
     * Holds no views; it only marks a row as already inflated.
     */
    static class ViewHolder {

    }
}
