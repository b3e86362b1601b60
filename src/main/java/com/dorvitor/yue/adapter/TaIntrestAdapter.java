/*
 * Lists YueTables through a ViewHolder. Each row is inflated once, its title and uname text views
 * are kept in the tag, and every bind fills them from the yue at that position.
 */
package com.dorvitor.yue.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dorvitor.api.table.YueTable;
import com.dorvitor.yue.R;

import java.util.ArrayList;

/**
 * The yues a user has favourited: one row each with the title and the host's name.
 */
public class TaIntrestAdapter extends BaseAdapter {
    private LayoutInflater mInflater;
    ArrayList<YueTable> mImg_list;

    public TaIntrestAdapter(Context context, ArrayList<YueTable> img_list) {
        mInflater = LayoutInflater.from(context);
        mImg_list = img_list;
    }

    @Override
    public int getCount() {
        // Counts the caller's list as it is held, so the caller's changes show after it notifies
        // the adapter.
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
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // The row is inflated against the parent for its layout params but not attached, because
        // the list attaches rows itself.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = mInflater.inflate(R.layout.item_ta_intrest, parent, false);
            holder.title = (TextView) convertView.findViewById(R.id.title);
            holder.uname = (TextView) convertView.findViewById(R.id.uname);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        YueTable yt = mImg_list.get(position);
        holder.title.setText(yt.title);
        // A yue without a user shows an empty name rather than failing, and null text also clears
        // a name left by a recycled row.
        holder.uname.setText(yt.user == null ? null : yt.user.username);
        return convertView;
    }

    static class ViewHolder {
        TextView title;
        TextView uname;
    }
}
