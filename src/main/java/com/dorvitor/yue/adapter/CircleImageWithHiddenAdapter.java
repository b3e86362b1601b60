/*
 * Binds each user record to a single image view, and shows the fixed sys_head drawable instead of
 * the user's picture when the record is flagged as hidden. An optional height, set through
 * setHeight before rows are drawn, resizes every image with layout params from
 * Utils.get1to1LayoutParamRela. Until then, height stays null and the layout's own size is kept.
 */
package com.dorvitor.yue.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.dorvitor.api.table.Yue_userTable;
import com.dorvitor.tframework.utils.Utils;
import com.dorvitor.yue.R;

import java.util.ArrayList;

public class CircleImageWithHiddenAdapter extends BaseAdapter {
	/**
	 * Boxed so that null means never set; setHeight takes an int, so once set, the field cannot go
	 * back to null.
	 */
	private Integer height;
	private Context mContext;
	private LayoutInflater mInflater;
	ArrayList<Yue_userTable> mImg_list;

	public CircleImageWithHiddenAdapter(Context context,
			ArrayList<Yue_userTable> img_list) {
		mContext = context;
		mInflater = LayoutInflater.from(context);
		mImg_list = img_list;
	}

	public void setHeight(int h){
		height = h;
	}

	@Override
	public int getCount() {
		// Reports no rows while the list is null.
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
		ViewHolder holder = null;
		if (view == null) {
			holder = new ViewHolder();
			view = mInflater.inflate(R.layout.item_cimage, parent, false);
			holder.imageView = (ImageView) view.findViewById(R.id.img);
			view.setTag(holder);
		} else {
			holder = (ViewHolder) view.getTag();
		}
		Yue_userTable yt = mImg_list.get(position);
		// Only the exact string "1" counts as hidden; null or any other value loads yt.user.img.
		if ("1".equals(yt.is_hidden)) {
			holder.imageView.setImageResource(R.drawable.sys_head);
		}else
			Utils.getImage(mContext, holder.imageView, yt.user.img);
		if(height != null && height > 0)
			holder.imageView.setLayoutParams(Utils.get1to1LayoutParamRela(mContext, height));
		return view;
	}

	static class ViewHolder {
		ImageView imageView;
	}

}
