/*
 * One row per string in the list; a null list gives eight rows. Each row holds a horizontal strip,
 * and every bind gives that strip a new ImageAdapter built with a null list and a height of 40. As
 * a result, each strip shows eight 40 dp square cells with no image loaded, and the string values
 * themselves are not read.
 */
package com.dorvitor.yue.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.dorvitor.yue.R;
import com.dorvitor.yue.view.HorizontalListView;

import java.util.ArrayList;

public class LocusAdapter extends BaseAdapter {

    private Context mContext;
    private LayoutInflater mInflater;
    ArrayList<String> mImg_list;


    public LocusAdapter(Context context, ArrayList<String> img_list) {
        this.mContext = context;
        this.mInflater = LayoutInflater.from(context);
        mImg_list = img_list;
    }

    @Override
    public int getCount() {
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
            view = mInflater.inflate(R.layout.item_locus, parent, false);
            holder.img_list = (HorizontalListView)view.findViewById(R.id.img_list);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // setHeight is called before setAdapter, so the ImageAdapter already has the height when
        // the strip asks it to inflate cells.
        ImageAdapter adapter = new ImageAdapter(mContext,null);
        adapter.setHeight(40);
        holder.img_list.setAdapter(adapter);
        return view;
    }

    static class ViewHolder {
        HorizontalListView img_list;
    }

}
