/*
 * Single-choice list of strings. The row whose text equals selString is drawn with pink text and a
 * pink outline, and every other row is gray. Clicks are delegated: each row's container carries
 * its string as a tag and the shared selClick listener, so the listener can tell which string was
 * tapped. The highlight only moves when selString changes and the rows are bound again.
 */
package com.dorvitor.yue.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorvitor.yue.R;

import java.util.ArrayList;

public class ListSelectAdapter extends BaseAdapter {

    private Context mContext;
    private LayoutInflater mInflater;
    ArrayList<String> mImg_list;
    /**
     * Public field, read at bind time. It must be set before rows are drawn, or the containers get
     * whatever value it holds then, possibly null.
     */
    public View.OnClickListener selClick;
    /**
     * Compared with equals against each row's string. Null means no row is highlighted, and if the
     * list holds the same string twice, every copy is highlighted.
     */
    public String selString;


    public ListSelectAdapter(Context context, ArrayList<String> img_list) {
        this.mContext = context;
        this.mInflater = LayoutInflater.from(context);
        mImg_list = img_list;
    }

    @Override
    public int getCount() {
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
            view = mInflater.inflate(R.layout.item_list_select, parent, false);
            holder.title_ll = (LinearLayout) view.findViewById(R.id.title_ll);
            holder.title = (TextView) view.findViewById(R.id.title);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // Both branches set the text, the color and the background, so a recycled row never keeps
        // another row's highlight.
        if(selString!=null&&selString.equals(mImg_list.get(position))) {
            holder.title.setText(mImg_list.get(position));
            holder.title.setTextColor(holder.title.getResources().getColor(R.color.main_color_pink));
            holder.title_ll .setBackgroundResource(R.drawable.ts_line_pink_20);
        }else{
            holder.title.setText(mImg_list.get(position));
            holder.title.setTextColor(holder.title.getResources().getColor(R.color.gray_text_color));
            holder.title_ll .setBackgroundResource(R.drawable.ts_line_gray_20);
        }
        // The tag is what the click listener receives to identify the tapped entry.
        holder.title_ll.setTag(mImg_list.get(position));
        holder.title_ll.setOnClickListener(selClick);
        return view;
    }

    static class ViewHolder {
        LinearLayout title_ll;
        TextView title;
    }

}
