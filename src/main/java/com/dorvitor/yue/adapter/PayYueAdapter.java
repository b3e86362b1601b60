/*
 * Binds pay items to rows that each show an icon, a title and a checkbox. The checked state comes
 * from a parallel list of booleans that shares the item list's indexes, so that list must be at
 * least as long as the item list. Both lists are held by reference, so a caller changes the
 * selection by editing the check list and then telling the adapter its data changed.
 */
package com.dorvitor.yue.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorvitor.api.data.Yue_pay_itemData;
import com.dorvitor.tframework.utils.Utils;
import com.dorvitor.yue.R;

import java.util.ArrayList;
import java.util.List;

public class PayYueAdapter extends BaseAdapter {
	private Context mContext;
	private LayoutInflater mInflater;
	ArrayList<Yue_pay_itemData> mImg_list;
	/**
	 * Checked state for each row, read by position in getView and never written by this class.
	 */
	List<Boolean> checkList;

	public PayYueAdapter(Context context, ArrayList<Yue_pay_itemData> img_list,List<Boolean> checkList) {
		this.mContext = context;
		this.mInflater = LayoutInflater.from(context);
		this.mImg_list = img_list;
		this.checkList=checkList;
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
		final ViewHolder holder;
		// A recycled row already keeps its views in its tag, so findViewById runs only when a row
		// is first inflated.
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = mInflater.inflate(R.layout.item_pay_yue, parent,
					false);
			holder.imageView = (ImageView) convertView.findViewById(R.id.img);
			holder.title = (TextView) convertView.findViewById(R.id.title);
			holder.yp_choice=(CheckBox)convertView.findViewById(R.id.yp_choice);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		Yue_pay_itemData ypd= mImg_list.get(position);
		Utils.getImage(mContext, holder.imageView, ypd.icon);
		holder.title.setText(ypd.title);
		// Both states are set because a recycled row may still show the previous item's check.
		if (checkList.get(position)) {
			holder.yp_choice.setChecked(true);
		}else {
			holder.yp_choice.setChecked(false);
		}
		return convertView;
	}


	static class ViewHolder {
		ImageView imageView;
		TextView title;
		CheckBox yp_choice;
	}
}
