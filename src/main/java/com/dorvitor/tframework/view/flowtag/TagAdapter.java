/*
 * List adapter that inflates a tag_item view for each item and picks its text and style from the
 * item's runtime type. Supported types are String, TagsTable and User_tagsTable. Each tag view
 * gets the one shared click listener and a view tag, so the listener can tell which tag was
 * clicked. The data can be appended with onlyAddAll or replaced with clearAndAddAll, and both
 * notify the list.
 */
package com.dorvitor.tframework.view.flowtag;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dorvitor.api.table.TagsTable;
import com.dorvitor.api.table.User_tagsTable;
import com.dorvitor.yue.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 标签适配器类。
 *
 */
public class TagAdapter<T> extends BaseAdapter {

    private final Context mContext;
    private final List<T> mDataList;
    /**
     * This is read when each view is bound, so it should be set before the list draws. When it is
     * null, tags are not clickable.
     */
    View.OnClickListener tagClick;
    public TagAdapter(Context context) {
        mContext = context;
        mDataList = new ArrayList<>();
    }

    public void setTagClick(View.OnClickListener tagClick) {
        this.tagClick = tagClick;
    }

    @Override
    public int getCount() {
        return mDataList.size();
    }

    @Override
    public Object getItem(int position) {
        return mDataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is simply the position, so it is not stable across data changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView is ignored, so every call inflates a fresh view.
        View view = LayoutInflater.from(mContext).inflate(R.layout.tag_item, null);
        TextView textView = (TextView) view.findViewById(R.id.tv_tag);
        T item = mDataList.get(position);
        // Items of any other type keep the layout's default text and get no listener.
        if (item instanceof String) {
            textView.setText((String) item);
            // The tag holds the item itself, so a click handler can read view.getTag() back as a
            // String.
            textView.setTag(item);
            textView.setOnClickListener(tagClick);
        } else if (item instanceof TagsTable) {
            TagsTable tt = (TagsTable)item;
            textView.setText(tt.name);
            textView.setTag(item);
            textView.setOnClickListener(tagClick);
            // A value of "1" in either flag selects the pink highlight. Any other value, including
            // null, falls to gray.
            if("1".equals(tt.is_like) || "1".equals(tt.is_my)){
                textView.setTextColor(textView.getResources().getColor(R.color.main_color_pink));
                textView.setBackground(textView.getResources().getDrawable(R.drawable.ts_line_pink));
            }else{
                textView.setTextColor(textView.getResources().getColor(R.color.text_color));
                textView.setBackground(textView.getResources().getDrawable(R.drawable.ts_line_gray));
            }
        } else if (item instanceof User_tagsTable) {
            User_tagsTable tt = (User_tagsTable)item;
            textView.setText(tt.tags);
            // Unlike the TagsTable branch, the tag here is the tags string, not the object.
            textView.setTag(tt.tags);
            textView.setOnClickListener(tagClick);
            if("1".equals(tt.is_hots)){
                textView.setTextColor(textView.getResources().getColor(R.color.white));
                textView.setBackground(textView.getResources().getDrawable(R.drawable.ts_round_yellow_10));
            }else{
                textView.setTextColor(textView.getResources().getColor(R.color.text_color));
                textView.setBackground(textView.getResources().getDrawable(R.drawable.ts_line_gray));
            }
        }
        return view;
    }

    public void onlyAddAll(List<T> datas) {
        mDataList.addAll(datas);
        notifyDataSetChanged();
    }

    /**
     * Clears the list and then reuses onlyAddAll, so the list is notified only once.
     */
    public void clearAndAddAll(List<T> datas) {
        mDataList.clear();
        onlyAddAll(datas);
    }

}
