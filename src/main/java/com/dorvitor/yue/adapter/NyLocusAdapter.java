/*
 * Shows placeholder rows that bind no data and alternate between two layouts by position parity.
 * getCount reports 8 rows when the list is null and the list size otherwise.
 */
package com.dorvitor.yue.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.dorvitor.yue.R;

import java.util.ArrayList;

public class NyLocusAdapter extends BaseAdapter {
    private Context mContext;
    ArrayList<String> mImg_list;
    private LayoutInflater mInflater;

    public NyLocusAdapter(Context context, ArrayList<String> img_list) {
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
    public int getViewTypeCount() {
        // Two view types give the list separate recycle pools, so a reused convertView always has
        // the layout that matches its position's parity.
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        return position % 2;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            // The parity here matches getItemViewType. Position 3 gives 3 % 2 = 1 and inflates
            // item_nylocus_left, while position 4 gives 0 and inflates item_nylocus_right.
            if (position % 2 == 0) {
                convertView = mInflater.inflate(R.layout.item_nylocus_right, parent, false);
            } else {
                convertView = mInflater.inflate(R.layout.item_nylocus_left, parent, false);
            }
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        return convertView;
    }

    static class ViewHolder {

    }
}
