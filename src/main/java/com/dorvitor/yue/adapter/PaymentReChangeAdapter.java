package com.dorvitor.yue.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dorvitor.api.data.Recharge_itemData;
import com.dorvitor.yue.R;

import java.util.ArrayList;

/**
 * The recharge packages of one pay channel: the coins a package gives and its price. The row
 * position is the index into the list, which the caller reads back on a tap.
 */
public class PaymentReChangeAdapter extends BaseAdapter {
	private LayoutInflater mInflater;
	ArrayList<Recharge_itemData> mList;

	public PaymentReChangeAdapter(Context context, ArrayList<Recharge_itemData> list) {
		mInflater = LayoutInflater.from(context);
		mList = list;
	}

	@Override
	public int getCount() {
		return mList.size();
	}

	@Override
	public Object getItem(int position) {
		return mList.get(position);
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
			view = mInflater.inflate(R.layout.item_recharge, parent, false);
			holder.coin = (TextView) view.findViewById(R.id.recharge_coin);
			holder.money = (TextView) view.findViewById(R.id.recharge_money);
			view.setTag(holder);
		} else
			holder = (ViewHolder) view.getTag();
		Recharge_itemData item = mList.get(position);
		holder.coin.setText(item.coin + "约币");
		holder.money.setText("￥" + item.money);
		return view;
	}

	static class ViewHolder {
		TextView coin, money;
	}
}
