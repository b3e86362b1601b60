/*
 * Binds a list of YueTable entries into item_main_page_solicitation rows, one row per entry. Each
 * bind sets a type icon, the title, a nested CanDoBlankListView fed from the entry's content_list
 * and, when there is one, the first image. Rows are reused through a ViewHolder stored as the
 * view's tag, so each bind must set every child it shows.
 */
package com.dorvitor.yue.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorvitor.api.table.YueTable;
import com.dorvitor.tframework.utils.Utils;
import com.dorvitor.tframework.view.CanDoBlankListView;
import com.dorvitor.yue.R;

import java.util.List;

public class MainPageSolicitationAdapter extends BaseAdapter {
    private Context mContext;
    List<YueTable> mImg_list;
    private LayoutInflater mInflater;

    public MainPageSolicitationAdapter(Context context, List<YueTable> img_list) {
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

    @Override
    public int getCount() {
        // The count follows the list given to the constructor, kept by reference, so the owner's
        // later changes appear after notifyDataSetChanged.
        return mImg_list.size();
    }

    @Override
    public Object getItem(int position) {
        return mImg_list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are plain positions, so they shift when entries are inserted or removed.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // With no recycled view, the layout is inflated and its children are looked up once, then
        // cached in the holder.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = mInflater.inflate(R.layout.item_main_page_solicitation, parent, false);
            holder.icon_w = (ImageView) convertView.findViewById(R.id.icon_w);
            holder.title = (TextView) convertView.findViewById(R.id.title);
            holder.msgs = (CanDoBlankListView) convertView.findViewById(R.id.msgs);
            holder.img = (ImageView) convertView.findViewById(R.id.img);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        YueTable yt = mImg_list.get(position);
        // Type codes "1" to "5" each pick an icon; any other value sets none, so the ImageView
        // keeps whatever it showed before.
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
        // A new SolicMsgItemAdapter is built on every bind from this entry's content_list and the
        // outer row position.
        holder.msgs.setAdapter(new SolicMsgItemAdapter(mContext, yt.content_list, position));
        // Only the first entry of yue_img_list is loaded; a null or empty list hides the image
        // with GONE so it takes no space.
        if (yt.yue_img_list != null && yt.yue_img_list.size() > 0) {
            holder.img.setVisibility(View.VISIBLE);
            Utils.getImage(mContext, holder.img, yt.yue_img_list.get(0).img);
        } else {
            holder.img.setVisibility(View.GONE);
        }

        // A new listener is attached on every bind and returns false for any argument.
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
    }
}
