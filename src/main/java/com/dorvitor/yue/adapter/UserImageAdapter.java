/*
 * Binds a user's photos to item_user_image rows, either loading the picture or showing the lock
 * text. Whether a photo is the viewer's own is decided row by row, by comparing its uid with the
 * signed-in user held by UserController. The same list therefore renders differently for its owner
 * and for other viewers.
 */
package com.dorvitor.yue.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorvitor.api.table.User_imgTable;
import com.dorvitor.tframework.utils.Utils;
import com.dorvitor.yue.R;
import com.dorvitor.yue.controller.UserController;

import java.util.ArrayList;

/**
 * A user's photo strip. Another user's private photos (type "2") show a lock instead of the
 * picture; the viewer's own photos all show.
 */
public class UserImageAdapter extends BaseAdapter {
    private Context mContext;
    private LayoutInflater mInflater;
    ArrayList<User_imgTable> mImg_list;

    public UserImageAdapter(Context context, ArrayList<User_imgTable> img_list) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
        mImg_list = img_list;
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
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = mInflater.inflate(R.layout.item_user_image, parent, false);
            holder.img = (ImageView) convertView.findViewById(R.id.img);
            holder.lock = (TextView) convertView.findViewById(R.id.lock);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        User_imgTable uit = mImg_list.get(position);
        // With nobody signed in, mine is false and the type alone decides. A signed-in id equal to
        // uit.uid shows the photo whatever its type.
        boolean mine = UserController.getInstance().getUser() != null && uit.uid.equals(UserController.getInstance().getUser().id);
        if (mine || !"2".equals(uit.type)) {
            // GONE is set explicitly because a recycled row may have last shown a locked photo.
            holder.lock.setVisibility(View.GONE);
            Utils.getImage(mContext, holder.img, uit.img);
        } else {
            holder.lock.setVisibility(View.VISIBLE);
            // Clearing the drawable matters on a recycled row, which could otherwise still show
            // the previous row's picture behind the lock. For example, a type "2" photo of another
            // user gets the lock, while a type "1" photo, or any of the viewer's own, loads
            // normally.
            holder.img.setImageDrawable(null);
        }
        return convertView;
    }

    static class ViewHolder {
        ImageView img;
        TextView lock;
    }
}
