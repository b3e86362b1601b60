/*
 * Shows users in a list using each user's hong_img picture, with distance in kilometres, VIP state
 * as text and a sex icon. The image view carries two keyed tags, the user id and hong_uid, plus
 * the listener given to setimagClickListener, so one shared listener can read both ids from the
 * tapped view.
 */
package com.dorvitor.yue.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorvitor.api.table.UserTable;
import com.dorvitor.tframework.utils.UILUtil;
import com.dorvitor.tframework.utils.Utils;
import com.dorvitor.yue.R;

import java.util.ArrayList;

public class MainImage_redAdapter extends BaseAdapter {

    private Context mContext;
    private LayoutInflater mInflater;
    ArrayList<UserTable> mImg_list;
    View.OnClickListener imgClick;
    int width;

    public MainImage_redAdapter(Context context, ArrayList<UserTable> img_list) {
        this.mContext = context;
        this.mInflater = LayoutInflater.from(context);
        mImg_list = img_list;
    }

    public void setimagClickListener(View.OnClickListener mimgClick) {
        this.imgClick = mimgClick;
    }

    @Override
    public int getCount() {
        return mImg_list == null ? 0 : mImg_list.size();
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
            view = mInflater.inflate(R.layout.item_main_image_red, parent, false);
            holder.imageView = (ImageView) view.findViewById(R.id.img);
            // Layout params are set only when the view is inflated, because they do not depend on
            // the user; recycled views keep them.
            holder.imageView.setLayoutParams(Utils.get3to1LayoutParam(mContext, holder.imageView));
            holder.distance_txt = (TextView) view.findViewById(R.id.distance_txt);
            holder.sex_iv = (ImageView) view.findViewById(R.id.sex_iv);
            holder.vip_txt = (TextView) view.findViewById(R.id.vip_txt);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        UserTable ut = mImg_list.get(position);
        Utils.getImage(mContext, holder.imageView, ut.hong_img);
        // Same conversion as the main grid: a distance of "1500" shows as "1.50km".
        holder.distance_txt.setText(String.format("%.2fkm", Utils.tryParseDouble(ut.distance, 0) / 1000));
        UILUtil.setVipText(holder.vip_txt, ut.is_vip);

        if ("1".equals(ut.sex))
            holder.sex_iv.setImageResource(R.drawable.man);
        else
            holder.sex_iv.setImageResource(R.drawable.woman);
        // Keyed setTag needs resource ids as keys, which the two R.id values provide. The two keys
        // keep the user id and hong_uid apart on the same view.
        holder.imageView.setTag(R.id.tag_first, ut.id);
        holder.imageView.setTag(R.id.tag_second, ut.hong_uid);
        holder.imageView.setOnClickListener(imgClick);
        return view;
    }

    static class ViewHolder {
        ImageView imageView;
        TextView vip_txt;
        TextView distance_txt;
        ImageView sex_iv;


    }

}
