/*
 * Binds User_favsTable records into item_my_friend rows for a follow list. A record shows its user
 * when favs_user is null or has an empty id, and its favs_user otherwise. Both branches fill the
 * avatar, name, sex icon, vip mark, a constellation/age/height/weight line, a time line, the hot
 * dot and one of two follow buttons. The two buttons carry the target id and each other through
 * view tags, and are wired to favsListener and disFoucsListener, which must be set before rows
 * bind.
 */
package com.dorvitor.yue.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorvitor.api.table.User_favsTable;
import com.dorvitor.tframework.utils.DateUtils;
import com.dorvitor.tframework.utils.UILUtil;
import com.dorvitor.tframework.utils.Utils;
import com.dorvitor.yue.R;

import java.util.List;

public class MyFriendAdapter extends BaseAdapter {
    private Context mContext;
    List<User_favsTable> mImg_list;
    private LayoutInflater mInflater;
    //是不是关注列表
    boolean is_favs_user;

    /**
     * When is_favs_user is true, every row shows the cancel-follow button, whatever the record's
     * is_favs says.
     */
    public MyFriendAdapter(Context context, List<User_favsTable> img_list, boolean is_favs_user) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
        mImg_list = img_list;
        this.is_favs_user = is_favs_user;
    }

    OnClickListener favsListener;

    /**
     * The follow button's view holds the user id under tag_first and the cancel button under
     * tag_second.
     */
    public void setFavsListener(OnClickListener favsListener) {
        this.favsListener = favsListener;
    }

    OnClickListener disFoucsListener;

    /**
     * The cancel button's view holds the user id, the follow button, a "1" or "0" marker and the
     * row position under tag_first to tag_forth.
     */
    public void setDisFoucsListener(OnClickListener onclick) {
        disFoucsListener = onclick;
    }

    @Override
    public int getCount() {
        // The count follows the list passed to the constructor, which is held by reference.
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
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = mInflater.inflate(R.layout.item_my_friend, parent, false);
            holder.circle_image = (ImageView) convertView.findViewById(R.id.circle_image);//头像
            holder.title = (TextView) convertView.findViewById(R.id.title);//昵称
            holder.sex = (ImageView) convertView.findViewById(R.id.sex);//性别
            holder.vip = (ImageView) convertView.findViewById(R.id.vip);//vip标识
            holder.hot = (ImageView) convertView.findViewById(R.id.hot);//热门红点
            holder.sub_title = (TextView) convertView.findViewById(R.id.sub_title);//一些信息 星座
            holder.time_length = (TextView) convertView.findViewById(R.id.time_length);//时间
            holder.focus = (TextView) convertView.findViewById(R.id.focus);//关注按钮
            holder.focused = (TextView) convertView.findViewById(R.id.focused);//取消关注按钮
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Both branches below set every holder view's content or visibility, so a recycled row
        // keeps no value from the user it showed before.
        User_favsTable uf = mImg_list.get(position);
        //是不是粉丝列表
        if (uf.favs_user == null || Utils.isEmpty(uf.favs_user.id)) {
            Utils.getImage(mContext, holder.circle_image, uf.user.img);
            holder.title.setText(uf.user.username);
            // Only "1" picks the man icon; any other value, null included, shows the woman icon.
            if ("1".equals(uf.user.sex)) {
                holder.sex.setImageResource(R.drawable.man);
            } else {
                holder.sex.setImageResource(R.drawable.woman);
            }
            UILUtil.setVipImg(holder.vip, uf.user.is_vip);
            //年龄/身高/体重/星座 显示
            try {
                // Builds "constellation/age/heightCM/weightKG", e.g. height "170" and weight "60"
                // end in "/170CM/60KG". Any exception here, such as a birthday not in yyyy-MM-dd,
                // skips both this text and the time text. Both are then cleared, so a reused row
                // shows no other user's text.
                holder.sub_title.setText(DateUtils.getConstellation(uf.user.birthday)
                        + "/"
                        + Utils.getAge(uf.user.birthday, "yyyy-MM-dd")
                        + "/"
                        + uf.user.height
                        + "CM"
                        + "/"
                        + uf.user.weight + "KG");
                //是否关注了我
                holder.time_length.setText("\u4e8e" + DateUtils.TimeDiff(uf.add_time) + "\u5173\u6ce8\u4e86\u60a8");
            } catch (Exception e) {
                holder.sub_title.setText("");
                holder.time_length.setText("");
            }

            //关注了
            if ("1".equals(uf.user.is_favs) || is_favs_user) {
                // Either condition is enough: is_favs of "1" or the adapter-wide is_favs_user
                // hides follow and shows cancel.
                holder.focus.setVisibility(View.GONE);
                holder.focused.setVisibility(View.VISIBLE);

                holder.focused.setTag(R.id.tag_first, uf.user.id);
                holder.focused.setTag(R.id.tag_second, holder.focus);
                // The marker is "1" in this branch and "0" in the favs_user branch, so the tag
                // alone records which branch set it.
                holder.focused.setTag(R.id.tag_third, "1");
                // The position is stored autoboxed as an Integer.
                holder.focused.setTag(R.id.tag_forth, position);
                holder.focused.setOnClickListener(disFoucsListener);
                //未关注
            } else {
                holder.focus.setVisibility(View.VISIBLE);
                holder.focused.setVisibility(View.GONE);
                holder.focus.setTag(R.id.tag_first, uf.user.id);
                holder.focus.setTag(R.id.tag_second, holder.focused);
                holder.focus.setOnClickListener(favsListener);

                // The hidden cancel button is tagged and wired too, so it already holds this row's
                // id and position whenever it is shown.
                holder.focused.setTag(R.id.tag_first, uf.user.id);
                holder.focused.setTag(R.id.tag_second, holder.focus);
                holder.focused.setTag(R.id.tag_third, "1");
                holder.focused.setTag(R.id.tag_forth, position);
                holder.focused.setOnClickListener(disFoucsListener);
            }
            //是否热门
            if ("1".equals(uf.user.hong_status)) {
                // The hot dot shows only when hong_status is "1"; any other value hides it.
                holder.hot.setVisibility(View.VISIBLE);
            } else {
                holder.hot.setVisibility(View.GONE);
            }
        } else {
            // This branch takes the same steps as the one above but reads favs_user.
            Utils.getImage(mContext, holder.circle_image, uf.favs_user.img);
            holder.title.setText(uf.favs_user.username);
            if ("1".equals(uf.favs_user.sex)) {
                holder.sex.setImageResource(R.drawable.man);
            } else {
                holder.sex.setImageResource(R.drawable.woman);
            }
            UILUtil.setVipImg(holder.vip, uf.favs_user.is_vip);
            //年龄/身高/体重/星座 显示
            try {
                holder.sub_title.setText(DateUtils.getConstellation(uf.favs_user.birthday)
                        + "/"
                        + Utils.getAge(uf.favs_user.birthday, "yyyy-MM-dd")
                        + "/"
                        + uf.favs_user.height
                        + "CM"
                        + "/"
                        + uf.favs_user.weight + "KG");
                // Unlike the other branch, the time line is the TimeDiff result alone, with no
                // fixed text around it.
                holder.time_length.setText(DateUtils.TimeDiff(uf.add_time));
            } catch (Exception e) {
                holder.sub_title.setText("");
                holder.time_length.setText("");
            }
            //关注了
            if ("1".equals(uf.favs_user.is_favs) || is_favs_user) {
                holder.focus.setVisibility(View.GONE);
                holder.focused.setVisibility(View.VISIBLE);
                holder.focused.setTag(R.id.tag_first, uf.favs_user.id);
                holder.focused.setTag(R.id.tag_second, holder.focus);
                // "0" here marks the favs_user branch.
                holder.focused.setTag(R.id.tag_third, "0");
                holder.focused.setTag(R.id.tag_forth, position);
                holder.focused.setOnClickListener(disFoucsListener);
                //未关注
            } else {
                holder.focus.setVisibility(View.VISIBLE);
                holder.focus.setTag(R.id.tag_first, uf.favs_user.id);
                holder.focus.setTag(R.id.tag_second, holder.focused);
                holder.focus.setOnClickListener(favsListener);
                holder.focused.setVisibility(View.GONE);
                holder.focused.setTag(R.id.tag_first, uf.favs_user.id);
                holder.focused.setTag(R.id.tag_second, holder.focus);
                holder.focused.setTag(R.id.tag_third, "0");
                holder.focused.setTag(R.id.tag_forth, position);
                holder.focused.setOnClickListener(disFoucsListener);
            }
            //是否热门
            if ("1".equals(uf.favs_user.hong_status)) {
                holder.hot.setVisibility(View.VISIBLE);
            } else {
                holder.hot.setVisibility(View.GONE);
            }
        }
        return convertView;
    }

    /**
     * Caches the nine child views found when a row is first inflated.
     */
    static class ViewHolder {
        ImageView circle_image;
        TextView title;
        ImageView sex;
        ImageView vip;
        ImageView hot;//热门
        TextView sub_title;//一些信息
        TextView time_length;//时间
        TextView focus;//关注按钮
        TextView focused;//取消关注按钮
    }
}
