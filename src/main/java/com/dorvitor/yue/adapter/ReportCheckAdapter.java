/*
 * Lists report reasons as text rows, each with a checkbox whose checked state is read from a
 * parallel boolean list. A checkbox click goes to a single listener supplied by the caller, which
 * finds the row from the checkbox tag. The adapter never writes the check list, so the caller must
 * update it and refresh the adapter.
 */
package com.dorvitor.yue.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.dorvitor.api.data.Punish_itemData;
import com.dorvitor.yue.R;

import java.util.List;

public class ReportCheckAdapter extends BaseAdapter {
	private Context mContext;
	private LayoutInflater mInflater;
	List<Punish_itemData> list;
	View.OnClickListener checkListener;
	List<Boolean> checkList;

	public ReportCheckAdapter(Context context, List<Punish_itemData> mlist,List<Boolean> mcheckList,View.OnClickListener mcheckListener) {
		this.mContext = context;
		this.mInflater = LayoutInflater.from(context);
		this.list = mlist;
		this.checkList=mcheckList;
		this.checkListener=mcheckListener;
	}

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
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
			convertView = mInflater.inflate(R.layout.item_report, parent,false);
			holder.content = (TextView) convertView.findViewById(R.id.content);
			holder.r_check=(CheckBox)convertView.findViewById(R.id.r_check);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		Punish_itemData pi=list.get(position);
		holder.content.setText(pi.title);
		// The position tag lets the one shared listener tell rows apart. It is reset on every bind
		// because rows are recycled.
		holder.r_check.setTag(position);
		holder.r_check.setOnClickListener(checkListener);
		// Both states are set so a recycled row does not keep the previous item's check.
		if (checkList.get(position)) {
			holder.r_check.setChecked(true);
		}else {
			holder.r_check.setChecked(false);
		}
		return convertView;
	}


	static class ViewHolder {
		TextView content;
		CheckBox r_check;
	}
}
