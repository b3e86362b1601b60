/*
 * Binds each TrendTable of the feed to a recycled row: the author's head, name, sex, VIP and
 * follow icons, the post's age, its text, an image grid, the place, and the comment and like
 * counts. Every clickable view is rebound with the caller's listener and tagged with what that
 * listener needs, so the listeners keep no row state. A trend's images go through a nested
 * SquareImageAdapter, built anew on each bind.
 */
package com.dorvitor.yue.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorvitor.api.table.TrendTable;
import com.dorvitor.api.table.Trend_imgTable;
import com.dorvitor.tframework.utils.DateUtils;
import com.dorvitor.tframework.utils.UILUtil;
import com.dorvitor.tframework.utils.Utils;
import com.dorvitor.yue.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of the trend feed. Keeps the caller's list itself, so the caller grows it and notifies.
 * Views hand the row to the listeners through tags: the trend id on msg_iv, the row's images on
 * the grid, the author on the head and follow icons, and like state, trend id and count view on
 * zan_iv (R.id.tag_first, tag_second, tag_third).
 */
public class SquareAdapter extends BaseAdapter {

    private Context mContext;
    private LayoutInflater mInflater;
    List<TrendTable> mList;
    View.OnClickListener msgClickListener;
    View.OnClickListener focusClickListener;
    View.OnClickListener zanClickListener;
    View.OnClickListener headClickListener;
    AdapterView.OnItemClickListener imageClickListener;

    public SquareAdapter(Context context, List<TrendTable> list) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
        mList = list;
    }

    public void setMsgClickListener(View.OnClickListener listener) {
        msgClickListener = listener;
    }

    public void setImageClickListener(AdapterView.OnItemClickListener listener) {
        imageClickListener = listener;
    }

    public void setFocusClickListener(View.OnClickListener listener) {
        focusClickListener = listener;
    }

    public void setZanClickListener(View.OnClickListener listener) {
        zanClickListener = listener;
    }

    public void setHeadClickListener(View.OnClickListener listener) {
        headClickListener = listener;
    }

    /**
     * Turns a trend's image rows into their addresses in the same order, for SquareImageAdapter;
     * an empty list gives an empty result.
     */
    public static ArrayList<String> getimgs(ArrayList<Trend_imgTable> l) {
        ArrayList<String> r = new ArrayList<>();
        for (Trend_imgTable ti : l) {
            r.add(ti.img);
        }
        return r;
    }

    @Override
    public int getCount() {
        // A null list shows an empty feed.
        return mList == null ? 0 : mList.size();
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
        ViewHolder holder;
        // Each row's views are looked up once, when it is inflated, and kept in the holder tag.
        if (view == null) {
            view = mInflater.inflate(R.layout.item_square, parent, false);
            holder = new ViewHolder();
            holder.heard_img = (ImageView) view.findViewById(R.id.heard_img);
            holder.uname = (TextView) view.findViewById(R.id.uname);
            holder.sex = (ImageView) view.findViewById(R.id.sex);
            holder.vip_type = (ImageView) view.findViewById(R.id.vip_type);
            holder.like = (ImageView) view.findViewById(R.id.like);
            holder.time_tv = (TextView) view.findViewById(R.id.time_tv);
            holder.content = (TextView) view.findViewById(R.id.content);
            holder.square_grid = (GridView) view.findViewById(R.id.square_grid);
            holder.pos_title = (TextView) view.findViewById(R.id.pos_title);
            holder.msg_iv = (ImageView) view.findViewById(R.id.msg_iv);
            holder.zan_iv = (ImageView) view.findViewById(R.id.zan_iv);
            holder.msg_tv = (TextView) view.findViewById(R.id.msg_tv);
            holder.zan_tv = (TextView) view.findViewById(R.id.zan_tv);
            holder.content_ll = (LinearLayout) view.findViewById(R.id.content_ll);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        TrendTable tt = mList.get(position);
        Utils.getImage(mContext, holder.heard_img, tt.user.img);
        holder.heard_img.setTag(tt.user);
        holder.heard_img.setOnClickListener(headClickListener);
        holder.uname.setText(tt.user.username);
        // A sex value of "1" shows the man icon, and any other value shows the woman icon.
        holder.sex.setImageResource("1".equals(tt.user.sex) ? R.drawable.man : R.drawable.woman);
        UILUtil.setVipImg(holder.vip_type, tt.user.is_vip);
        // An is_favs value of "1" picks the followed icon, and anything else picks the follow
        // icon; the author is the tag the follow listener reads.
        holder.like.setImageResource("1".equals(tt.user.is_favs) ? R.drawable.focused_icon : R.drawable.focus_icon);
        holder.like.setTag(tt.user);
        holder.like.setOnClickListener(focusClickListener);
        // TimeDiff turns add_time into a relative time; if it throws for any reason, the raw
        // add_time is shown instead.
        try {
            holder.time_tv.setText(DateUtils.TimeDiff(tt.add_time));
        } catch (Exception e) {
            holder.time_tv.setText(tt.add_time);
        }
        holder.content.setText(tt.content);
        // The grid shows only for trends with images. Its cell height is a third of the window
        // width, for example 1080 px gives 360 px cells. The grid's tag keeps the Trend_imgTable
        // list for the item listener.
        if (tt.img_list != null && !tt.img_list.isEmpty()) {
            SquareImageAdapter ia = new SquareImageAdapter(mContext, getimgs(tt.img_list));
            ia.setHeight(Utils.getWindowWidth(mContext) / 3);
            holder.square_grid.setAdapter(ia);
            holder.square_grid.setTag(tt.img_list);
            holder.square_grid.setOnItemClickListener(imageClickListener);
            holder.square_grid.setVisibility(View.VISIBLE);
        } else {
            holder.square_grid.setVisibility(View.GONE);
        }
        holder.pos_title.setText(tt.pos_title);
        holder.msg_iv.setTag(tt.id);
        holder.msg_iv.setOnClickListener(msgClickListener);
        holder.msg_tv.setText(tt.comments);
        // An is_like value of "1" picks the liked icon. The three tags let the like listener read
        // the current state, the trend id and the count text to change without looking up the row.
        holder.zan_iv.setImageResource("1".equals(tt.is_like) ? R.drawable.favsed_icon : R.drawable.favs_icon);
        holder.zan_iv.setTag(R.id.tag_first, tt.is_like);
        holder.zan_iv.setTag(R.id.tag_second, tt.id);
        holder.zan_iv.setTag(R.id.tag_third, holder.zan_tv);
        holder.zan_iv.setOnClickListener(zanClickListener);
        holder.zan_tv.setText(tt.likes);
        return view;
    }

    static class ViewHolder {
        ImageView heard_img;
        TextView uname;
        ImageView sex;
        ImageView vip_type;
        ImageView like;
        TextView time_tv;
        TextView content;
        GridView square_grid;
        TextView pos_title;
        ImageView msg_iv;
        ImageView zan_iv;
        TextView msg_tv;
        TextView zan_tv;
        LinearLayout content_ll;
    }
}
