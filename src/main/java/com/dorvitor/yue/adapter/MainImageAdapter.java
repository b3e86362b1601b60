/*
 * Shows a grid of users. Each cell has a square photo, the distance in kilometres, a VIP badge, a
 * sex icon and a play marker for users with video. The cell size is a third of the window width
 * after 6 dp is taken off, computed once in the constructor. Photo taps go to the listener given
 * to setimagClickListener, which finds the user id in the image view's tag.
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

public class MainImageAdapter extends BaseAdapter {

    private Context mContext;
    private LayoutInflater mInflater;
    ArrayList<UserTable> mImg_list;
    View.OnClickListener imgClick;
    int width;

    public MainImageAdapter(Context context, ArrayList<UserTable> img_list) {
        this.mContext = context;
        this.mInflater = LayoutInflater.from(context);
        mImg_list = img_list;
        // Example: a 1080 px window at density 3 loses 18 px for the 6 dp, so each cell is (1080 −
        // 18) / 3 = 354 px.
        width = (Utils.getWindowWidth(context) - Utils.pxFromDip(context, 6)) / 3;
    }

    /**
     * Rows bound before this call keep the listener they got then, possibly null. Rows pick up the
     * new one only when they are bound again.
     */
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
            view = mInflater.inflate(R.layout.item_main_image, parent, false);
            holder.imageView = (ImageView) view.findViewById(R.id.img);
            holder.distance_txt = (TextView) view.findViewById(R.id.distance_txt);
            holder.sex_iv = (ImageView) view.findViewById(R.id.sex_iv);
            holder.vip_txt = (ImageView) view.findViewById(R.id.vip_txt);
            holder.play_iv = (ImageView) view.findViewById(R.id.play_iv);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        UserTable ut = mImg_list.get(position);
        holder.imageView.setLayoutParams(Utils.get1to1LayoutParamRela(mContext, width));
        Utils.getImage(mContext, holder.imageView, ut.img);
        // The distance string is parsed by Utils.tryParseDouble with 0 as the fallback argument,
        // divided by 1000 and shown to two decimals, so "1500" is displayed as "1.50km".
        holder.distance_txt.setText(String.format("%.2fkm", Utils.tryParseDouble(ut.distance, 0) / 1000));
        UILUtil.setVipImg(holder.vip_txt, ut.is_vip);

        if ("1".equals(ut.sex))
            holder.sex_iv.setImageResource(R.drawable.man);
        else
            holder.sex_iv.setImageResource(R.drawable.woman);
        // The user id goes in the tag so that the single shared listener can tell which user was
        // tapped.
        holder.imageView.setTag(ut.id);
        holder.imageView.setOnClickListener(imgClick);
        // Only an is_video of "1" shows the play marker. Every other value hides it, which also
        // clears the marker left on a recycled cell.
        if ("1".equals(ut.is_video))
            holder.play_iv.setVisibility(View.VISIBLE);
        else
            holder.play_iv.setVisibility(View.GONE);

        return view;
    }

    static class ViewHolder {
        ImageView imageView;
        ImageView vip_txt,play_iv;
        TextView distance_txt;
        ImageView sex_iv;


    }

}
