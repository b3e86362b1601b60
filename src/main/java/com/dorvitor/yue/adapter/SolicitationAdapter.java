/*
 * Builds each invitation card from a YueTable and passes taps to listeners set by the caller,
 * which read the row's data from the tapped view's tag. Cells are reused through a ViewHolder.
 * Each bind resets visibility, tags and listeners, because a recycled card may have shown a
 * different yue. Type "1" marks an official yue: it shows the admin's name and the sign-up button,
 * while other types show the author's username. Content lines go through a nested
 * SolicMsgItemAdapter, which shares the msgItemClick listener with the first image.
 */
package com.dorvitor.yue.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorvitor.api.table.YueTable;
import com.dorvitor.tframework.utils.Utils;
import com.dorvitor.tframework.view.CanDoBlankListView;
import com.dorvitor.yue.R;
import com.dorvitor.yue.view.HorizontalListView;

import java.util.List;

/**
 * One card per yue in the invitation list: the author's avatar (tag: the UserTable), the type,
 * title, content lines and first image (tag: the row index), the members (the row's
 * Yue_userTable list as the member list's tag) and, for official yues, the sign-up button (tag:
 * the yue id). The list is held by reference: the caller changes it and notifies.
 */
public class SolicitationAdapter extends BaseAdapter {
    private Context mContext;
    private LayoutInflater mInflater;
    List<YueTable> mList;
    /**
     * This listener is set on each card's member strip, whose tag holds that card's users, so it
     * can find the tapped user by position.
     */
    AdapterView.OnItemClickListener popUserListener;
    OnClickListener applyNowListener;
    OnClickListener popListener;
    /**
     * Shared by the content lines and the first image; the image's tag is the row index, so the
     * listener finds the yue by its position in the list.
     */
    OnClickListener msgItemClick;

    public SolicitationAdapter(Context context, List<YueTable> list) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
        mList = list;
    }

    public void setPopUserListener(AdapterView.OnItemClickListener popUserListener) {
        this.popUserListener = popUserListener;
    }

    public void setOnApplyNowListener(OnClickListener applyNowListener) {
        this.applyNowListener = applyNowListener;
    }

    public void setpopListener(OnClickListener popListener) {
        this.popListener = popListener;
    }

    public void setMsgItemClick(OnClickListener msgItemClick) {
        this.msgItemClick = msgItemClick;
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
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Views are looked up once per inflated card and kept in the holder; later binds only read
        // the holder.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = mInflater.inflate(R.layout.item_solicitation, parent, false);
            holder.heard_img = (ImageView) convertView.findViewById(R.id.heard_img);
            holder.name = (TextView) convertView.findViewById(R.id.name);
            holder.icon_w = (ImageView) convertView.findViewById(R.id.icon_w);
            holder.top = (TextView) convertView.findViewById(R.id.top);
            holder.title = (TextView) convertView.findViewById(R.id.title);
            holder.msgs = (CanDoBlankListView) convertView.findViewById(R.id.msgs);
            holder.img = (ImageView) convertView.findViewById(R.id.img);
            holder.persons = (HorizontalListView) convertView.findViewById(R.id.persons);
            holder.apply_now = (TextView) convertView.findViewById(R.id.apply_now);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        YueTable yt = mList.get(position);
        Utils.getImage(mContext, holder.heard_img, yt.user.img);
        holder.heard_img.setTag(yt.user);
        holder.heard_img.setOnClickListener(popListener);
        // Official yues (type "1") show admin_name, and all others show the author's username.
        holder.name.setText("1".equals(yt.type) ? yt.admin_name : yt.user.username);
        // Each known type from "1" to "5" gets its own icon.
        switch (yt.type) {
            case "1":
                holder.icon_w.setImageResource(R.drawable.guantui_icon);
                break;
            case "2":
                holder.icon_w.setImageResource(R.drawable.car_icon);
                break;
            case "3":
                holder.icon_w.setImageResource(R.drawable.tableware_icon);
                break;
            case "4":
                holder.icon_w.setImageResource(R.drawable.popcorn_icon);
                break;
            case "5":
                holder.icon_w.setImageResource(R.drawable.aircraft_icon);
                break;
        }
        // An is_top value of "1" shows the top marker, and any other value hides it.
        holder.top.setVisibility("1".equals(yt.is_top) ? View.VISIBLE : View.GONE);
        holder.title.setText(yt.title);
        // A fresh content adapter is made on each bind, with the row position passed in and the
        // shared click listener attached.
        SolicMsgItemAdapter msgAdapter = new SolicMsgItemAdapter(mContext, yt.content_list, position);
        msgAdapter.setOnClick(msgItemClick);
        holder.msgs.setAdapter(msgAdapter);
        // Only the first entry of yue_img_list is shown, and a yue with no images hides the image
        // view.
        if (yt.yue_img_list != null && yt.yue_img_list.size() > 0) {
            holder.img.setVisibility(View.VISIBLE);
            Utils.getImage(mContext, holder.img, yt.yue_img_list.get(0).img);
            holder.img.setTag(position);
            holder.img.setOnClickListener(msgItemClick);
        } else {
            holder.img.setVisibility(View.GONE);
        }
        // A card with no members hides the strip instead of showing an empty one.
        if (yt.yue_user_list != null && yt.yue_user_list.size() > 0) {
            holder.persons.setVisibility(View.VISIBLE);
            holder.persons.setTag(yt.yue_user_list);
            holder.persons.setAdapter(new CircleImageWithHiddenAdapter(mContext, yt.yue_user_list));
            holder.persons.setOnItemClickListener(popUserListener);
        } else {
            holder.persons.setVisibility(View.GONE);
        }
        // The sign-up button appears only on official yues and carries the yue id for the apply
        // listener.
        if ("1".equals(yt.type)) {
            holder.apply_now.setVisibility(View.VISIBLE);
            holder.apply_now.setTag(yt.id);
            holder.apply_now.setOnClickListener(applyNowListener);
        } else {
            holder.apply_now.setVisibility(View.GONE);
        }
        return convertView;
    }

    static class ViewHolder {
        ImageView heard_img;
        TextView name;
        ImageView icon_w;
        TextView top;
        TextView title;
        CanDoBlankListView msgs;
        ImageView img;
        HorizontalListView persons;
        TextView apply_now;
    }
}
