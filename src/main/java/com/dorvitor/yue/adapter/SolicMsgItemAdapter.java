/*
 * Shows a list of strings as text rows and serves as the inner list of an outer row whose position
 * is given to the constructor. Clicks on a string go to the listener set through setOnClick. A
 * point marker beside each string appears only when the string is not empty.
 */
package com.dorvitor.yue.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dorvitor.tframework.utils.Utils;
import com.dorvitor.yue.R;

import java.util.ArrayList;

public class SolicMsgItemAdapter extends BaseAdapter {
	private Context mContext;
	private LayoutInflater mInflater;
	ArrayList<String> mImg_list;// 对象类型的数组
	private Integer height; // 设置需要的高度
	private View.OnClickListener listener;
	/**
	 * The listener is attached during getView, so it must be set before rows are bound for those
	 * rows to receive clicks.
	 */
	public void setOnClick(View.OnClickListener listener){
		this.listener = listener;
	}
	int parentPosition;// 所属父项的位置，点击时作为标签传出
	public SolicMsgItemAdapter(Context context, ArrayList<String> img_list,int parentPosition) {
		this.mContext = context;
		this.mInflater = LayoutInflater.from(context);
		this.mImg_list = img_list;
		this.parentPosition = parentPosition;
	}

	public void setHeight(int h) {
		height = h;
	}

	@Override
	public int getCount() {
		// A null list counts as empty, so no rows are shown.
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
	public View getView(int position, View convertView, ViewGroup parent) {
		final ViewHolder holder;
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = mInflater.inflate(R.layout.item_solic_msg_item, parent, false);
			holder.sub_abst_1 = (TextView) convertView.findViewById(R.id.sub_abst_1);
			holder.point = (TextView) convertView.findViewById(R.id.point);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		holder.sub_abst_1.setText(mImg_list.get(position));

		// Every row gets the same tag, so the listener learns which outer row was tapped but not
		// which string in it.
		holder.sub_abst_1.setTag(parentPosition);
		holder.sub_abst_1.setOnClickListener(listener);
		// Both branches run on each bind, so a recycled row always matches the emptiness of its
		// current string as Utils.isEmpty judges it.
		if (Utils.isEmpty(mImg_list.get(position))) {
			holder.point.setVisibility(View.GONE);
		} else {
			holder.point.setVisibility(View.VISIBLE);
		}
		return convertView;
	}


	static class ViewHolder {
		TextView sub_abst_1;
		TextView point;
	}
}
