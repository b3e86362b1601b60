/*
 * Shows YueTable entries in the same row layout as MainPageSolicitationAdapter and adds click
 * handling. Before the nested message list is bound, empty strings are removed from the entry's
 * content_list, and msgItemClick is handed to the message adapter. The row's bg_id layout gets the
 * whole YueTable as its tag and socClick as its listener. The listener fields are read while a row
 * binds, so setters must run before rows are drawn or be followed by notifyDataSetChanged.
 */
package com.dorvitor.yue.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorvitor.api.table.YueTable;
import com.dorvitor.tframework.utils.Utils;
import com.dorvitor.tframework.view.CanDoBlankListView;
import com.dorvitor.yue.R;

import java.util.List;

public class MainPageSolicitationAdapter2 extends BaseAdapter {
    private Context mContext;
    List<YueTable> mImg_list;
    private LayoutInflater mInflater;

    public MainPageSolicitationAdapter2(Context context, List<YueTable> img_list) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
        mImg_list = img_list;
    }

    OnClickListener topListener;

    public void setTopListener(OnClickListener onclick) {
        topListener = onclick;
    }

    OnClickListener chatListen;

    public void setChatListen(OnClickListener chatListen) {
        this.chatListen = chatListen;
    }

    OnClickListener socClick;

    /**
     * The listener set here goes on each row's bg_id, whose tag is that row's YueTable.
     */
    public void setsocListen(OnClickListener socClick) {
        this.socClick = socClick;
    }

    OnClickListener msgItemClick;

    /**
     * The listener set here is passed to each row's SolicMsgItemAdapter through setOnClick.
     */
    public void setMsgItemListen(OnClickListener msgItemClick) {
        this.msgItemClick = msgItemClick;
    }

    @Override
    public int getCount() {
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
    public View getView(final int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = mInflater.inflate(R.layout.item_main_page_solicitation, parent, false);
            holder.icon_w = (ImageView) convertView.findViewById(R.id.icon_w);
            holder.title = (TextView) convertView.findViewById(R.id.title);
            holder.msgs = (CanDoBlankListView) convertView.findViewById(R.id.msgs);
            holder.img = (ImageView) convertView.findViewById(R.id.img);
            // bg_id is looked up with the other children so the cached holder always has it.
            holder.bg_id = (LinearLayout) convertView.findViewById(R.id.bg_id);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        YueTable yt = mImg_list.get(position);
        // Same codes as the other adapter: "1" to "5" pick an icon, and other values leave the
        // icon as it was.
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
        holder.title.setText(yt.title);
        // drop empty entries before showing the messages
        for (int i = yt.content_list.size() - 1; i >= 0; i--) {
            // Walking from the end means remove(i) only shifts items already checked. For example,
            // with three items where the middle one is empty, index 2 is checked, index 1 is
            // removed, then index 0 is checked. The removal changes yt.content_list itself, so the
            // entry stays trimmed on later binds.
            if (Utils.isEmpty(yt.content_list.get(i))) {
                yt.content_list.remove(i);
            }
        }
        // The trimmed list and the outer row position go into a new message adapter on every bind.
        SolicMsgItemAdapter solicMsgItemAdapter = new SolicMsgItemAdapter(mContext, yt.content_list, position);
        solicMsgItemAdapter.setOnClick(msgItemClick);
        holder.msgs.setAdapter(solicMsgItemAdapter);
        if (yt.yue_img_list != null && yt.yue_img_list.size() > 0) {
            holder.img.setVisibility(View.VISIBLE);
            Utils.getImage(mContext, holder.img, yt.yue_img_list.get(0).img);
        } else {
            holder.img.setVisibility(View.GONE);
        }

        // The tag is reset on every bind, so a recycled row never hands its click handler the
        // entry it showed before.
        holder.bg_id.setTag(yt);
        holder.bg_id.setOnClickListener(socClick);

        holder.msgs.setOnTouchInvalidPositionListener(new CanDoBlankListView.OnTouchInvalidPositionListener() {

            @Override
            public boolean onTouchInvalidPosition(int motionEvent) {
                return false;
            }
        });

        return convertView;
    }

    static class ViewHolder {
        ImageView icon_w;
        TextView title;
        CanDoBlankListView msgs;
        ImageView img;
        LinearLayout bg_id;
    }
}
