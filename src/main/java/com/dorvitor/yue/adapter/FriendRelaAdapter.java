/*
 * Binds user records to rows showing avatar, name, sex icon, an image set by UILUtil.setVipImg, a
 * line built from DateUtils.getConstellation, Utils.getAge, height and weight, and a hot icon.
 * Every row shows a chat button. Tapping it opens a C2C conversation with that row's user through
 * ChatActivity.navToChat. The focus and focused views are always hidden in this adapter.
 */
package com.dorvitor.yue.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorvitor.api.table.UserTable;
import com.dorvitor.tframework.utils.DateUtils;
import com.dorvitor.tframework.utils.UILUtil;
import com.dorvitor.tframework.utils.Utils;
import com.dorvitor.timchat.ui.ChatActivity;
import com.dorvitor.yue.R;
import com.tencent.TIMConversationType;

import java.util.List;

public class FriendRelaAdapter extends BaseAdapter{
	private Context mContext;
	private LayoutInflater mInflater;
	List<UserTable> mImg_list;
	View.OnClickListener favsListener;
	boolean is_favs_user;
	/**
	 * img_list must be non-null, since getCount reads its size directly.
	 */
	public FriendRelaAdapter(Context context, List<UserTable> img_list,boolean is_favs_user) {
		mContext = context;
		mInflater = LayoutInflater.from(context);
		mImg_list = img_list;
		this.is_favs_user = is_favs_user;
	}

	public void setFavsListener(View.OnClickListener favsListener) {
		this.favsListener = favsListener;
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
	public View getView(int position, View view, ViewGroup parent) {
		ViewHolder holder = null;
		if(view == null){
			holder =new ViewHolder();
			view = mInflater .inflate(R.layout.item_my_friend, parent, false);
			holder.circle_image = (ImageView) view.findViewById(R.id.circle_image);
			holder.title = (TextView) view.findViewById(R.id.title);
			holder.sex = (ImageView) view.findViewById(R.id.sex);
			holder.vip = (ImageView) view.findViewById(R.id.vip);
			holder.hot = (ImageView) view.findViewById(R.id.hot);
			holder.sub_title = (TextView) view.findViewById(R.id.sub_title);
			holder.time_length = (TextView) view.findViewById(R.id.time_length);
			holder.chat = (TextView) view.findViewById(R.id.chat);
			holder.focus = (TextView) view.findViewById(R.id.focus);
			holder.focused = (TextView) view.findViewById(R.id.focused);
			view.setTag(holder);
		}else
			holder = (ViewHolder) view.getTag();
		final UserTable uf = mImg_list.get(position);
		Utils.getImage(mContext, holder.circle_image, uf.img);
		holder.title.setText(uf.username);
		// Only "1" selects the man icon; every other value, null included, shows the woman icon.
		if ("1".equals(uf.sex)) {
			holder.sex.setImageResource(R.drawable.man);
		}else
			holder.sex.setImageResource(R.drawable.woman);
		UILUtil.setVipImg(holder.vip, uf.is_vip);
		// Any exception while building the constellation, age and size line is swallowed, and
		// sub_title is cleared for this bind.
		try {
			// Birthdays are read with the pattern yyyy-MM-dd; with height 170 and weight 60, the
			// line ends in "/170CM/60KG".
			holder.sub_title.setText(DateUtils.getConstellation(uf.birthday) + "/" + Utils.getAge(uf.birthday, "yyyy-MM-dd")
					+ "/" +uf.height+"CM/"+uf.weight+"KG");
		} catch (Exception e) {
			holder.sub_title.setText("");
		}

		// These three views are set on every bind, so recycled rows never show the focus buttons.
		holder.chat.setVisibility(View.VISIBLE);
		holder.focus.setVisibility(View.GONE);
		holder.focused.setVisibility(View.GONE);

		// A new listener is made on each bind and captures the final uf, so a recycled row opens
		// the chat of the user it now shows.
		holder.chat.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				ChatActivity.navToChat(mContext,uf.id, TIMConversationType.C2C);
			}
		});

		// Only the string "1" in hong_status shows the hot icon; the else branch clears it on
		// recycled rows.
		if ("1".equals(uf.hong_status)) {
			holder.hot.setVisibility(View.VISIBLE);
		}else
			holder.hot.setVisibility(View.GONE);
		return view;
	}
	static class ViewHolder{
		ImageView circle_image;
		TextView title,chat;
		ImageView sex;
		ImageView vip;
		ImageView hot;
		TextView sub_title;
		TextView time_length;
		TextView focus,focused;
	}

}
