package com.dorvitor.tframework.view.flowtag;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dorvitor.api.table.TagsTable;
import com.dorvitor.yue.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Tags already chosen, all drawn in the selected (pink) style. The view tag of each is its item.
 */
public class TagRedAdapter<T> extends BaseAdapter {

    private final Context mContext;
    private final List<T> mDataList;
    View.OnClickListener tagClick;

    public TagRedAdapter(Context context) {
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
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.tag_item, null);
        TextView textView = (TextView) view.findViewById(R.id.tv_tag);
        T item = mDataList.get(position);
        textView.setText(item instanceof TagsTable ? ((TagsTable) item).name : String.valueOf(item));
        textView.setTag(item);
        textView.setOnClickListener(tagClick);
        textView.setTextColor(textView.getResources().getColor(R.color.main_color_pink));
        textView.setBackground(textView.getResources().getDrawable(R.drawable.ts_line_pink));
        return view;
    }

    public void onlyAddAll(List<T> datas) {
        mDataList.addAll(datas);
        notifyDataSetChanged();
    }

    public void clearAndAddAll(List<T> datas) {
        mDataList.clear();
        onlyAddAll(datas);
    }
}
