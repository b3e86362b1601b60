/*
 * Adapter for a list of Baidu map points of interest, inflating the caller's layout, which must
 * contain name and address TextViews. setSelection only stores the index, so the caller must call
 * notifyDataSetChanged for the highlight to move.
 */
package com.dorvitor.yue.adapter.location;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.baidu.mapapi.search.core.PoiInfo;
import com.dorvitor.yue.R;

import java.util.List;

/**
 * Rows of nearby places (name and address) in the given row layout; the selected row is marked.
 */
public class BaiduMapAdatper extends BaseAdapter {

    private LayoutInflater mInflater;
    private List<PoiInfo> mList;
    private int layoutRes;
    /**
     * -1 matches no position, so no row is highlighted until setSelection is called.
     */
    private int selection = -1;

    public BaiduMapAdatper(Context context, List<PoiInfo> list, int layoutRes) {
        mInflater = LayoutInflater.from(context);
        mList = list;
        this.layoutRes = layoutRes;
    }

    public void setSelection(int selection) {
        this.selection = selection;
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
        if (view == null) {
            view = mInflater.inflate(layoutRes, parent, false);
        }
        PoiInfo info = mList.get(position);
        ((TextView) view.findViewById(R.id.name)).setText(info.name);
        TextView address = (TextView) view.findViewById(R.id.address);
        address.setText(info.address);
        // An empty or null address hides its line instead of leaving a blank gap in the row.
        address.setVisibility(info.address == null || info.address.isEmpty() ? View.GONE : View.VISIBLE);
        // Both branches set a background, so a recycled row that was selected is reset to white.
        view.setBackgroundResource(position == selection ? R.color.trends_selected : R.color.white);
        return view;
    }
}
