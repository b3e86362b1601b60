/*
 * Lists membership upgrade options. Each row shows an icon, a title, tip text and a button label
 * inside a clickable container. The container carries the whole item as its tag and passes clicks
 * to the listener set through setOnClickListener. Its background color is chosen from the item's
 * code string.
 */
package com.dorvitor.yue.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorvitor.api.data.UpgradeVipItemData;
import com.dorvitor.tframework.utils.Utils;
import com.dorvitor.yue.R;

import java.util.ArrayList;

public class ServiceVipAdapter extends BaseAdapter {
	private Context mContext;
	private LayoutInflater mInflater;
	ArrayList<UpgradeVipItemData> mImg_list;// 对象类型的数组
	private View.OnClickListener listener;

	/**
	 * The listener is attached during getView, so rows bound before this call keep their previous
	 * listener until they are bound again.
	 */
	public void setOnClickListener(View.OnClickListener listener) {
		this.listener = listener;
	}

	public ServiceVipAdapter(Context context,
							 ArrayList<UpgradeVipItemData> mImg_list2) {
		this.mContext = context;
		this.mInflater = LayoutInflater.from(context);
		this.mImg_list = mImg_list2;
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
	public View getView(final int position, View convertView, ViewGroup parent) {
		final ViewHolder holder;
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = mInflater.inflate(R.layout.item_service_vip, parent,false);
			holder.imageView = (ImageView) convertView.findViewById(R.id.img);
			holder.title = (TextView) convertView.findViewById(R.id.title);
			holder.tips = (TextView) convertView.findViewById(R.id.tips);
			holder.btn_title = (TextView) convertView.findViewById(R.id.btn_title);
			holder.auth_2=(RelativeLayout)convertView.findViewById(R.id.auth_2);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		UpgradeVipItemData data=mImg_list.get(position);
		Utils.getImage(mContext, holder.imageView, data.icon);
		holder.title.setText(data.title);
		holder.tips.setText(data.tip);
		holder.btn_title.setText(data.btn_title);
		// The data object becomes the tag so the shared listener can tell which option was tapped.
		// It is set again on each bind because rows are recycled.
		holder.auth_2.setTag(data);
		holder.auth_2.setOnClickListener(listener);
		// Three codes map to green, yellow and red backgrounds. A code that matches none of them
		// leaves the container's background as it was.
		if (data.code.equals("auth_user")) {
			holder.auth_2.setBackgroundResource(R.drawable.vip_txt_green);
		}else if (data.code.equals("auth_vip")) {
			holder.auth_2.setBackgroundResource(R.drawable.vip_txt_yellow);
		}else if (data.code.equals("auth_svip")) {
			holder.auth_2.setBackgroundResource(R.drawable.vip_txt_red);
		}
		return convertView;
	}


	static class ViewHolder {
		ImageView imageView;
		TextView title;
		TextView tips;
		TextView btn_title;
		RelativeLayout auth_2;
	}
}
