/*
 * Lays out gifts as a grid in which each list row holds three consecutive gifts. Row r uses
 * entries r*3, r*3+1 and r*3+2 when they exist. Each cell shows the gift image, its coin price and
 * its title. The image carries the coin, title and id under separate tag keys for the listener set
 * with setImgClick. Rows bound before setImgClick is called keep their old listener until they are
 * bound again.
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

public class SendGiftImageAdapter extends BaseAdapter {
	private Context mContext;
	private LayoutInflater mInflater;
	List<GiftTable> mImg_list;// 对象类型的数组
	/**
	 * One third of the window width, computed once here and passed to the layout helper for every
	 * cell.
	 */
	int width;
	private View.OnClickListener imgClick;

	public void setImgClick(View.OnClickListener imgClick) {
		this.imgClick = imgClick;
	}

	public SendGiftImageAdapter(Context context, List<GiftTable> mImg_list) {
		this.mContext = context;
		this.mInflater = LayoutInflater.from(context);
		this.mImg_list = mImg_list;
		width = Utils.getWindowWidth(mContext) / 3;
	}

	@Override
	public int getCount() {
		// 每行显示三个礼物
		return mImg_list.size()%3==0?mImg_list.size()/3:(mImg_list.size()/3+1);
	}

	@Override
	public Object getItem(int position) {
		return (mImg_list != null ? (GiftTable) mImg_list.get(position) : null);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		final ViewHolder holder;
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = mInflater.inflate(R.layout.item_send_gift_image,parent, false);
			holder.imageView = (ImageView) convertView.findViewById(R.id.img);
			holder.num = (TextView) convertView.findViewById(R.id.num);
			holder.imageView2= (ImageView) convertView.findViewById(R.id.img2);
			holder.num2=(TextView) convertView.findViewById(R.id.num2);

			holder.imageView3 = (ImageView) convertView.findViewById(R.id.img3);
			holder.num3 = (TextView) convertView.findViewById(R.id.num3);

			holder.ll=(LinearLayout) convertView.findViewById(R.id.ll);
			holder.ll2=(LinearLayout) convertView.findViewById(R.id.ll2);
			holder.ll3=(LinearLayout) convertView.findViewById(R.id.ll3);

			holder.name1=(TextView) convertView.findViewById(R.id.name);
			holder.name2=(TextView) convertView.findViewById(R.id.name2);
			holder.name3=(TextView) convertView.findViewById(R.id.name3);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		// The first cell always has a gift, because getCount creates a row only when at least one
		// of its slots is filled.
		GiftTable gt=mImg_list.get(position*3);
		Utils.getImage(mContext, holder.imageView, gt.img);
		// The gift's data is kept on the view itself, so the shared click listener can read which
		// gift was tapped without any position lookup.
		holder.imageView.setTag(R.id.tag_first, gt.coin);
		holder.imageView.setTag(R.id.tag_second, gt.title);
		holder.imageView.setTag(R.id.tag_third, gt.id);
		holder.imageView.setOnClickListener(imgClick);
		holder.ll.setLayoutParams(Utils.get1to1LayoutParamLinearAdd60(mContext, width));
		holder.num.setText(gt.coin+"约币");
		holder.imageView.setVisibility(View.VISIBLE);
		holder.num.setVisibility(View.VISIBLE);
		holder.name1.setText(gt.title);
		holder.name1.setVisibility(View.VISIBLE);
		// The second cell is filled only when index r*3+1 is inside the list. With 7 gifts, row 2
		// covers only index 6, so its second and third cells are hidden.
		if (position*3+1<mImg_list.size()) {
			gt=mImg_list.get(position*3+1);
			Utils.getImage(mContext, holder.imageView2, gt.img);
			holder.imageView2.setTag(R.id.tag_first, gt.coin);
			holder.imageView2.setTag(R.id.tag_second, gt.title);
			holder.imageView2.setTag(R.id.tag_third, gt.id);
			holder.imageView2.setOnClickListener(imgClick);
			holder.ll2.setLayoutParams(Utils.get1to1LayoutParamLinearAdd60(mContext, width));
			holder.num2.setText(gt.coin+"约币");
			// These views are made visible again because a recycled row that came from a short
			// last row may have hidden them.
			holder.imageView2.setVisibility(View.VISIBLE);
			holder.num2.setVisibility(View.VISIBLE);
			holder.name2.setVisibility(View.VISIBLE);
			holder.name2.setText(gt.title);
		}else{
			// The empty cell's container still gets the same layout params, so it keeps its slot
			// and the filled cells stay where they sit in full rows.
			holder.ll2.setLayoutParams(Utils.get1to1LayoutParamLinearAdd60(mContext, width));
			holder.imageView2.setVisibility(View.GONE);
			holder.num2.setVisibility(View.GONE);
			holder.name2.setVisibility(View.GONE);
		}
		// This is the same check for the third cell. With 8 gifts, row 2 holds indexes 6 and 7, so
		// only the third cell is hidden.
		if (position*3+2<mImg_list.size()) {
			gt=mImg_list.get(position*3+2);
			Utils.getImage(mContext, holder.imageView3, gt.img);
			holder.imageView3.setTag(R.id.tag_first, gt.coin);
			holder.imageView3.setTag(R.id.tag_second, gt.title);
			holder.imageView3.setTag(R.id.tag_third, gt.id);
			holder.imageView3.setOnClickListener(imgClick);
			holder.ll3.setLayoutParams(Utils.get1to1LayoutParamLinearAdd60(mContext, width));
			holder.num3.setText(gt.coin+"约币");
			holder.imageView3.setVisibility(View.VISIBLE);
			holder.num3.setVisibility(View.VISIBLE);
			holder.name3.setVisibility(View.VISIBLE);
			holder.name3.setText(gt.title);
		}else{
			holder.ll3.setLayoutParams(Utils.get1to1LayoutParamLinearAdd60(mContext, width));
			holder.imageView3.setVisibility(View.GONE);
			holder.num3.setVisibility(View.GONE);
			holder.name3.setVisibility(View.GONE);
		}
		return convertView;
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
		TextView name1;
		TextView name2;
		TextView name3;
	}
}
