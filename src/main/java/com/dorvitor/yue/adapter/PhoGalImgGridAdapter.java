/*
 * Binds an album of User_imgTable photos to a grid followed by one add cell. Every bind resets the
 * cell's tags and listeners, because a recycled cell may switch between being a photo and being
 * the add cell. Listeners read the tags to tell the tapped photo or position.
 */
package com.dorvitor.yue.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.dorvitor.api.table.User_imgTable;
import com.dorvitor.tframework.utils.Utils;
import com.dorvitor.yue.R;

import java.util.ArrayList;

/**
 * The album grid: one cell per photo and a last cell that adds photos. Every cell carries its
 * position under tag_second; a photo cell also carries its User_imgTable under tag_first and takes
 * the long click.
 */
public class PhoGalImgGridAdapter extends BaseAdapter {
	private Context mContext;
	private LayoutInflater mInflater;
	ArrayList<User_imgTable> mImg_list;
	View.OnLongClickListener longClickListener;
	View.OnClickListener imgClickListener;

	public PhoGalImgGridAdapter(Context context, ArrayList<User_imgTable> img_list) {
		mContext = context;
		mInflater = LayoutInflater.from(context);
		mImg_list = img_list;
	}

	/**
	 * Sets the long-click listener, which only photo cells receive.
	 */
	public void setOnClickListener(View.OnLongClickListener listener) {
		longClickListener = listener;
	}

	public void setImgClickListener(View.OnClickListener listener) {
		imgClickListener = listener;
	}

	@Override
	public int getCount() {
		// The count is one more than the photos, for the add cell, so an empty album shows only
		// that cell; for example 3 photos give 4 cells, with positions 0 to 2 as photos and 3 as
		// the add cell.
		return mImg_list.size() + 1;
	}

	@Override
	public Object getItem(int position) {
		// The add cell has no item, so callers get null at the last position.
		return position < mImg_list.size() ? mImg_list.get(position) : null;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		if (view == null) {
			view = mInflater.inflate(R.layout.item_pho_gal_img, parent, false);
		}
		ImageView img = (ImageView) view.findViewById(R.id.img);
		img.setTag(R.id.tag_second, position);
		img.setOnClickListener(imgClickListener);
		if (position < mImg_list.size()) {
			img.setTag(R.id.tag_first, mImg_list.get(position));
			img.setOnLongClickListener(longClickListener);
			Utils.getImage(mContext, img, mImg_list.get(position).img);
		} else {
			// Clearing the photo tag and the long click keeps a recycled photo cell from acting as
			// that photo once it becomes the add cell.
			img.setTag(R.id.tag_first, null);
			img.setOnLongClickListener(null);
			img.setImageResource(R.drawable.add_photo);
		}
		return view;
	}
}
