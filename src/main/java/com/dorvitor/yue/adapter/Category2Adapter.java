/*
 * Feeds a list of rows, each holding a text view and a nested grid that gets a new
 * Category3Adapter on every bind. updateAdapter swaps in a new string list and asks the list to
 * redraw. A listener set through setOnChildItemClickListener is handed to each nested grid, so
 * clicks inside any grid reach one shared handler.
 */
package com.dorvitor.yue.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dorvitor.tframework.view.MyGridView;
import com.dorvitor.yue.R;

import java.util.List;

public class Category2Adapter extends BaseAdapter {

	private Context mContext;
	private LayoutInflater mInflater;
	public List<String> mSubcategories;
	private AdapterView.OnItemClickListener onChildItemClickListener;

	public void updateAdapter(List<String> subcategories) {
		this.mSubcategories = subcategories;
		notifyDataSetChanged();
	}

	public Category2Adapter(Context context, List<String> subcategories) {
		this.mInflater = LayoutInflater.from(context);
		this.mContext = context;
		this.mSubcategories = subcategories;
	}

	@Override
	public int getCount() {
		// With no list yet, the adapter still reports 8 rows, so eight rows are built before any
		// data arrives.
		return mSubcategories == null? 8 : mSubcategories.size();
	}

	@Override
	public long getItemId(int i) {
		return i;
	}

	@Override
	public Object getItem(int i) {
		return mSubcategories.get(i);
	}

	@Override
	public View getView(int i, View view, ViewGroup viewgroup) {
		ViewHolder vh;
		if(view == null){
			vh = new ViewHolder();
			view = mInflater.inflate(R.layout.item_category2, null);
			vh.text = (TextView) view.findViewById(R.id.category2_item_text);
			vh.grid = (MyGridView) view.findViewById(R.id.gvCategory3);
			view.setTag(vh);
		}
		else{
			vh = (ViewHolder) view.getTag();
		}
		// A new adapter with null data is created on each bind, so a recycled row never reuses the
		// grid adapter from its previous bind.
		final Category3Adapter categoryGridViewAdapter = new Category3Adapter(mContext, null);
		vh.grid.setAdapter(categoryGridViewAdapter);
		// If no listener has been set, a recycled grid keeps whatever listener it was given in an
		// earlier bind.
		if (onChildItemClickListener != null) {
			vh.grid.setOnItemClickListener(onChildItemClickListener);
		}

		return view;
	}

	public void setOnChildItemClickListener(AdapterView.OnItemClickListener onChildItemClickListener) {
		this.onChildItemClickListener = onChildItemClickListener;
	}

	static class ViewHolder {
		TextView text;
		MyGridView grid;
	}
}
