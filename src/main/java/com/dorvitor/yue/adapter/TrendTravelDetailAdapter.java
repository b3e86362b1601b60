/*
 * Binds each like record to a row of item_yue_like: the liker's avatar, the name with a status
 * suffix, and the time the record was added. getView reuses recycled rows through a ViewHolder
 * stored in the row's tag, so the three child lookups happen only when a row is first inflated.
 */
package com.dorvitor.yue.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorvitor.api.table.Yue_likeTable;
import com.dorvitor.tframework.utils.Utils;
import com.dorvitor.yue.R;

import java.util.List;

/**
 * The people who want to join a yue (like type "2") or were invited to it (type "1"). The list is
 * held by reference: the caller changes it and notifies.
 */
public class TrendTravelDetailAdapter extends BaseAdapter {
    private Context mContext;
    private LayoutInflater mInflater;
    List<Yue_likeTable> mList;

    public TrendTravelDetailAdapter(Context context, List<Yue_likeTable> list) {
        this.mContext = context;
        this.mInflater = LayoutInflater.from(context);
        mList = list;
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
        // The row id is just the position, so ids do not stay with a record when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ViewHolder holder;
        // A null view means no recycled row is available; otherwise its tag already holds the
        // ViewHolder set when that row was inflated.
        if (view == null) {
            holder = new ViewHolder();
            view = mInflater.inflate(R.layout.item_yue_like, parent, false);
            holder.heard_img = (ImageView) view.findViewById(R.id.heard_img);
            holder.name = (TextView) view.findViewById(R.id.name);
            holder.time = (TextView) view.findViewById(R.id.time);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        Yue_likeTable like = mList.get(position);
        Utils.getImage(mContext, holder.heard_img, like.user.img);
        // Only type "1" gets the invited suffix. Every other value falls to the want-to-join
        // suffix, null included, because equals is called on the literal.
        holder.name.setText(like.user.username + ("1".equals(like.type) ? "（已邀请）" : "（想参加）"));
        holder.time.setText(like.add_time);
        return view;
    }

    static class ViewHolder {
        ImageView heard_img;
        TextView name;
        TextView time;
    }
}
