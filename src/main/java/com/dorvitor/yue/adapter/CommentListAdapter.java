/*
 * Renders one comment per row: the author's avatar and name, the content passed through
 * InputHelper.displayEmojiSmall, an optional "@name:" reply target, a tag on rows written by the
 * given uid, and the raw add_time string. Each avatar carries its author as its tag, so one shared
 * popListener can tell which user was tapped.
 */
package com.dorvitor.yue.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorvitor.api.table.Trend_commentTable;
import com.dorvitor.external.emoji.InputHelper;
import com.dorvitor.tframework.utils.Utils;
import com.dorvitor.yue.R;

import java.util.ArrayList;

public class CommentListAdapter extends BaseAdapter {
	private Context mContext;
	private LayoutInflater mInflater;
	ArrayList<Trend_commentTable> mImg_list;
	View.OnClickListener popListener;
	/**
	 * Compared with each comment author's id; when null, the tag is hidden on every row.
	 */
	String uid;

	public CommentListAdapter(Context context,
			ArrayList<Trend_commentTable> img_list, String uid) {
		mContext = context;
		mInflater = LayoutInflater.from(context);
		mImg_list = img_list;
		this.uid = uid;
	}

	public void setPopListener(View.OnClickListener popListener) {
		this.popListener = popListener;
	}

	@Override
	public int getCount() {
		// The list passed to the constructor must not be null.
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
	public View getView(int position, View view, ViewGroup parent) {
		ViewHolder holder = null;
		if (view == null) {
			holder = new ViewHolder();
			view = mInflater.inflate(R.layout.item_comment_list, parent, false);
			holder.img = (ImageView) view.findViewById(R.id.img);
			holder.big_title = (TextView) view.findViewById(R.id.big_title);
			holder.sub_title = (TextView) view.findViewById(R.id.sub_title);
			holder.time = (TextView) view.findViewById(R.id.time);
			holder.at_sb_tv = (TextView) view.findViewById(R.id.at_sb_tv);
			holder.tag_tv = (TextView) view.findViewById(R.id.tag_tv);
			view.setTag(holder);
		} else {
			holder = (ViewHolder) view.getTag();
		}
		Trend_commentTable tc = mImg_list.get(position);
		Utils.getImage(mContext, holder.img, tc.user.img);
		// The tag is reset on every bind, so a recycled avatar reports the current row's user.
		holder.img.setTag(tc.user);
		holder.img.setOnClickListener(popListener);
		holder.big_title.setText(tc.user.username);
	    holder.sub_title.setText(InputHelper.displayEmojiSmall(holder.sub_title.getResources(), tc.content));
		// Every branch sets visibility explicitly so recycled rows keep no stale label. The label
		// shows only when the reply target has a username and differs from the author, so a user
		// replying to their own comment gets no "@" prefix.
		if (tc.comment_user != null && tc.comment_user.username != null) {
			holder.at_sb_tv.setVisibility(View.VISIBLE);
			if (!tc.user.id.equals(tc.comment_user.id)) {
				holder.at_sb_tv.setText("@" + tc.comment_user.username + ":");
			} else
				holder.at_sb_tv.setVisibility(View.GONE);
		} else
			holder.at_sb_tv.setVisibility(View.GONE);
		if (uid != null && uid.equals(tc.user.id)) {
			holder.tag_tv.setVisibility(View.VISIBLE);
		} else
			holder.tag_tv.setVisibility(View.GONE);
		holder.time.setText(tc.add_time);
		return view;
	}

	static class ViewHolder {
		ImageView img;
		TextView big_title;
		TextView sub_title;
		TextView time;
		TextView at_sb_tv;
		TextView tag_tv;
	}

}
