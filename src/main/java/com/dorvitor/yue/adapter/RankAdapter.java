/*
 * Shows a ranked user list. Each row carries the user's picture, name, a sex badge with age, a
 * score line and a rank number. The rank comes only from the row position, so the caller must
 * supply the list already in rank order. Age comes from the birthday string and is blanked when it
 * cannot be worked out.
 */
package com.dorvitor.yue.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorvitor.api.table.UserTable;
import com.dorvitor.tframework.utils.Utils;
import com.dorvitor.yue.R;

import java.util.ArrayList;

public class RankAdapter extends BaseAdapter {
	private Context mContext;
	private LayoutInflater mInflater;
	ArrayList<UserTable> mImg_list;// 对象类型的数组
	private Integer height; // 设置需要的高度

	public RankAdapter(Context context, ArrayList<UserTable> img_list) {
		this.mContext = context;
		this.mInflater = LayoutInflater.from(context);
		this.mImg_list = img_list;
	}

	public void setHeight(int h) {
		height = h;
	}

	@Override
	public int getCount() {
		// A null list counts as empty, so the list view shows no rows instead of failing.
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
			convertView = mInflater.inflate(R.layout.item_rank, parent, false);
			holder.imageView = (ImageView) convertView.findViewById(R.id.img);
			holder.rank_num = (TextView) convertView.findViewById(R.id.rank_num);
			holder.name = (TextView) convertView.findViewById(R.id.name);
			holder.sex = (ImageView) convertView.findViewById(R.id.sex);
			holder.age = (TextView) convertView.findViewById(R.id.age);
			holder.sex_age = (LinearLayout) convertView.findViewById(R.id.sex_age);
			holder.score=(TextView)convertView.findViewById(R.id.score);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		UserTable u = mImg_list.get(position);
		Utils.getImage(mContext, holder.imageView, u.img);
		// Only the exact string "1" picks the male icon and the blue badge. Any other value,
		// including null, gets the female icon and the pink badge.
		if ("1".equals(u.sex)) {
			holder.sex.setImageResource(R.drawable.man_white);
			holder.sex_age.setBackground(holder.sex_age.getResources().getDrawable(R.drawable.ts_round_blue_5));
		} else {
			holder.sex.setImageResource(R.drawable.woman_white);
			holder.sex_age.setBackground(holder.sex_age.getResources().getDrawable(R.drawable.ts_round_hot_pink_5));
		}
		// Age is worked out from birthday in yyyy-MM-dd form. If that throws, the age text is
		// cleared.
		try {
			holder.age.setText(""+Utils.getAge(u.birthday, "yyyy-MM-dd"));
		} catch (Exception e) {
			holder.age.setText("");
		}
		// The score is put in through %s, so it shows in its string form whatever its type.
		holder.score.setText(String.format("贡献值：%s", u.score));
		// 前三名用高亮颜色显示名次
		if(position<3){
			holder.rank_num.setText(""+(position+1));
			holder.rank_num.setTextColor(holder.rank_num.getResources().getColor(R.color.main_color_pink));
		}else{
			holder.rank_num.setText(""+(position+1));
			holder.rank_num.setTextColor(holder.rank_num.getResources().getColor(R.color.gray_text_color));
		}
		holder.name.setText(u.username);
		return convertView;
	}


	static class ViewHolder {
		ImageView imageView;
		TextView age;
		ImageView sex;
		TextView rank_num;
		TextView name;
		LinearLayout sex_age;
		TextView score;
	}
}
