/*
 * Lays a flat list of gifts out three per row. getCount turns the gift count into a row count, and
 * getView maps row position p to gifts 3p, 3p+1 and 3p+2, hiding the image and count of any slot
 * that falls past the end of the list. Each cell's container is sized from a third of the window
 * width, taken once in the constructor. Row views are recycled through a ViewHolder kept in the
 * view's tag, so every bind must set the state of all three slots.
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

import com.dorvitor.api.table.GiftTable;
import com.dorvitor.tframework.utils.Utils;
import com.dorvitor.yue.R;

import java.util.List;

public class GiftImageAdapter extends BaseAdapter {

    private Context mContext;
    private LayoutInflater mInflater;
    List<GiftTable> mImg_list;


    private Integer height;
    int width;


    public GiftImageAdapter(Context context, List<GiftTable> img_list) {
        this.mContext = context;
        this.mInflater = LayoutInflater.from(context);
        mImg_list = img_list;
        // Measured once here and reused by every getView call as the width of each of the three
        // cells.
        width = Utils.getWindowWidth(mContext)/3;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    // Each row shows three gifts
    @Override
    public int getCount() {
        // Ceiling division by three. For 7 gifts, 7 % 3 == 1, so the count is 7 / 3 + 1 = 3 rows,
        // and the last row holds one gift. An empty list gives 0 rows.
        if (mImg_list.size()%3==0)
            return mImg_list.size() / 3;
        else
            return mImg_list.size() / 3 +1;
    }

    @Override
    public Object getItem(int position) {
        return mImg_list != null ? mImg_list.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ViewHolder holder;

        // Child views are looked up only when a row is first inflated; a recycled row reuses the
        // holder stored in its tag.
        if (view == null) {
            holder = new ViewHolder();
            view = mInflater.inflate(R.layout.item_gift_image, parent, false);
            holder.imageView = (ImageView) view.findViewById(R.id.img);
            holder.num = (TextView) view.findViewById(R.id.num);
            holder.imageView2 = (ImageView) view.findViewById(R.id.img2);
            holder.num2 = (TextView) view.findViewById(R.id.num2);
            holder.imageView3 = (ImageView) view.findViewById(R.id.img3);
            holder.num3 = (TextView) view.findViewById(R.id.num3);
            holder.ll = (LinearLayout) view.findViewById(R.id.ll);
            holder.ll2 = (LinearLayout) view.findViewById(R.id.ll2);
            holder.ll3 = (LinearLayout) view.findViewById(R.id.ll3);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // The first slot of a row always has a gift, because getCount only counts rows that start
        // inside the list. Row 2, for example, reads index 6.
        GiftTable gt = mImg_list.get(position*3);
        Utils.getImage(mContext, holder.imageView, gt.img);
        holder.ll.setLayoutParams(Utils.get1to1LayoutParamLinearAdd30(mContext,width));
        holder.num.setText("X" + gt.total);
        // Visibility is set again because the views come from a recycled row.
        holder.imageView.setVisibility(View.VISIBLE);
        holder.num.setVisibility(View.VISIBLE);
        // With 7 gifts, row 2 checks index 7, which is not below 7, so its second and third slots
        // take the hidden branch.
        if (position*3+1< mImg_list.size()) {
            GiftTable gt2 = mImg_list.get(position*3+1);
            Utils.getImage(mContext, holder.imageView2, gt2.img);
            holder.ll2.setLayoutParams(Utils.get1to1LayoutParamLinearAdd30(mContext,width));
            holder.num2.setText("X" + gt2.total);
            // A recycled row may come from a short last row where this slot was hidden, so it must
            // be shown again here.
            holder.imageView2.setVisibility(View.VISIBLE);
            holder.num2.setVisibility(View.VISIBLE);
        }else{
            // The container is still sized when the slot is empty, so the row keeps three equal
            // columns and only the image and count disappear.
            holder.ll2.setLayoutParams(Utils.get1to1LayoutParamLinearAdd30(mContext,width));
            holder.imageView2.setVisibility(View.GONE);
            holder.num2.setVisibility(View.GONE);
        }

        if (position*3+2< mImg_list.size()) {
            GiftTable gt3 = mImg_list.get(position*3+2);
            Utils.getImage(mContext, holder.imageView3, gt3.img);
            holder.ll3.setLayoutParams(Utils.get1to1LayoutParamLinearAdd30(mContext,width));
            holder.num3.setText("X" + gt3.total);
            holder.imageView3.setVisibility(View.VISIBLE);
            holder.num3.setVisibility(View.VISIBLE);
        }else{
            holder.ll3.setLayoutParams(Utils.get1to1LayoutParamLinearAdd30(mContext,width));
            holder.imageView3.setVisibility(View.GONE);
            holder.num3.setVisibility(View.GONE);
        }
        return view;
    }

    static class ViewHolder {
        ImageView imageView;
        ImageView imageView2;
        ImageView imageView3;
        TextView num;
        TextView num2;
        TextView num3;
        LinearLayout ll;
        LinearLayout ll2;
        LinearLayout ll3;
    }

}
