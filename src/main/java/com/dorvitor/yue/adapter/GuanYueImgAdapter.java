/*
 * Shows each entry's avatar with a sex and age badge, or a hide overlay with the default head
 * image when the entry must not be revealed. Rows are recycled through a ViewHolder, so both
 * branches set the visibility of the badge and of the overlay, and both replace the image.
 */
package com.dorvitor.yue.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorvitor.api.table.Yue_userTable;
import com.dorvitor.tframework.utils.Utils;
import com.dorvitor.yue.R;

import java.util.ArrayList;

public class GuanYueImgAdapter extends BaseAdapter {

    private Context mContext;
    private LayoutInflater mInflater;
    ArrayList<Yue_userTable> mImg_list;


    public GuanYueImgAdapter(Context context, ArrayList<Yue_userTable> img_list) {
        this.mContext = context;
        this.mInflater = LayoutInflater.from(context);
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
    public View getView(int position, View view, ViewGroup parent) {
        ViewHolder holder;

        if (view == null) {
            holder = new ViewHolder();
            view = mInflater.inflate(R.layout.item_guan_yue_img_image, parent, false);
            holder.imageView = (ImageView) view.findViewById(R.id.img);
            holder.sex_age = (LinearLayout) view.findViewById(R.id.sex_age);
            holder.sex = (ImageView) view.findViewById(R.id.sex);
            holder.age = (TextView) view.findViewById(R.id.age);
            holder.hide = (LinearLayout) view.findViewById(R.id.hide);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        Yue_userTable yt = mImg_list.get(position);
        // An entry counts as hidden when is_hidden is the string "1", or when it has no user or no
        // user id. The user null check comes before reading user.id, so an entry without a user
        // does not throw, and "1".equals tolerates a null is_hidden.
        if ("1".equals(yt.is_hidden) || yt.user == null || yt.user.id == null) {
            // Both views are toggled in each branch because a recycled view may still be in the
            // other state.
            holder.hide.setVisibility(View.VISIBLE);
            holder.sex_age.setVisibility(View.GONE);
            // The default head image replaces whatever avatar the recycled view last loaded.
            holder.imageView.setImageResource(R.drawable.sys_head);
        } else {
            holder.sex_age.setVisibility(View.VISIBLE);
            holder.hide.setVisibility(View.GONE);
            // The birthday is parsed as "yyyy-MM-dd". On an exception the stack trace is printed
            // and the age text is cleared.
            try {
                holder.age.setText("" + Utils.getAge(yt.user.birthday,"yyyy-MM-dd"));
            } catch (Exception e) {
                e.printStackTrace();
                holder.age.setText("");
            }
            // A sex of "1" gets the male icon on a blue badge. Any other value, including null,
            // gets the female icon on a pink badge.
            if ("1".equals(yt.user.sex)) {
                holder.sex.setImageResource(R.drawable.man_white);
                holder.sex_age.setBackground(holder.sex_age.getResources().getDrawable(R.drawable.ts_round_blue_5));
            } else {
                holder.sex.setImageResource(R.drawable.woman_white);
                holder.sex_age.setBackground(holder.sex_age.getResources().getDrawable(R.drawable.ts_round_hot_pink_5));
            }
            // The avatar is loaded last, only for visible users, so hidden entries never fetch the
            // real image.
            Utils.getImage(mContext, holder.imageView, yt.user.img);
        }
        return view;
    }

    static class ViewHolder {
        ImageView imageView;
        LinearLayout sex_age;
        ImageView sex;
        TextView age;
        LinearLayout hide;

    }

}
