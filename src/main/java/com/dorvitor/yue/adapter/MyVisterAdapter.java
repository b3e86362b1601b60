/*
 * Binds User_visitTable records into item_my_vister rows for a visitor list. A record shows its
 * user when visit_user is null or has an empty id, and its visit_user otherwise. Both branches
 * fill the avatar, name, a profile line, a visit-time line, the sex icon and the vip mark. is_favs
 * decides whether the follow button or the chat button shows. After the branch, both buttons are
 * wired to focusListener and chatListener, so those setters must run before rows bind.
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

import com.dorvitor.api.table.User_visitTable;
import com.dorvitor.tframework.utils.DateUtils;
import com.dorvitor.tframework.utils.UILUtil;
import com.dorvitor.tframework.utils.Utils;
import com.dorvitor.yue.R;

import java.util.List;

public class MyVisterAdapter extends BaseAdapter {
    private Context mContext;
    List<User_visitTable> mImg_list;
    private LayoutInflater mInflater;

    public MyVisterAdapter(Context context, List<User_visitTable> img_list) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
        mImg_list = img_list;
    }

    OnClickListener focusListener;

    /**
     * The follow button's view carries the shown user's id under tag_first and this row's chat
     * view under tag_second.
     */
    public void setFocusListener(OnClickListener focusListener) {
        this.focusListener = focusListener;
    }

    OnClickListener chatListener;

    /**
     * The chat button's view carries only the shown user's id, under tag_first.
     */
    public void setChatListener(OnClickListener chatListener) {
        this.chatListener = chatListener;
    }

    @Override
    public int getCount() {
        // The count follows the list given to the constructor, held by reference.
        return mImg_list.size();
    }

    @Override
    public Object getItem(int position) {
        return mImg_list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they shift when records are inserted or removed.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = mInflater.inflate(R.layout.item_my_vister, parent, false);
            holder.circle_image = (ImageView) convertView.findViewById(R.id.circle_image);//头像
            holder.title = (TextView) convertView.findViewById(R.id.title);//昵称
            holder.sub_title = (TextView) convertView.findViewById(R.id.sub_title);//一些信息 星座
            holder.time = (TextView) convertView.findViewById(R.id.time);//时间
            holder.sex = (ImageView) convertView.findViewById(R.id.sex);//性别
            holder.vip = (ImageView) convertView.findViewById(R.id.vip);//vip标识
            holder.focus = (TextView) convertView.findViewById(R.id.focus);//关注按钮
            holder.chat = (TextView) convertView.findViewById(R.id.chat);//聊天

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The record at this position is read on each bind, and every holder view is set again
        // below, so recycled rows show only this record.
        User_visitTable uvt = mImg_list.get(position);
        if (uvt.visit_user == null || Utils.isEmpty(uvt.visit_user.id)) {
            Utils.getImage(mContext, holder.circle_image, uvt.user.img);
            holder.title.setText(uvt.user.username);
            //年龄/身高/体重/星座 显示 和 时间
            holder.sub_title.setText("");
            holder.time.setText("");
            try {
                // Same "constellation/age/heightCM/weightKG" text as in MyFriendAdapter. A throw
                // anywhere in the try also skips the time text, which then stays empty.
                holder.sub_title.setText(DateUtils.getConstellation(uvt.user.birthday)
                        + "/"
                        + Utils.getAge(uvt.user.birthday, "yyyy-MM-dd")
                        + "/"
                        + uvt.user.height
                        + "CM"
                        + "/"
                        + uvt.user.weight + "KG"
                );
                //访问时间
                holder.time.setText("\u4e8e" + DateUtils.TimeDiff(uvt.add_time) + "\u8bbf\u95ee\u60a8\u7684\u4e3b\u9875");
            } catch (Exception e) {
            }
            //关注了
            if ("1".equals(uvt.user.is_favs)) {
                // When is_favs is "1", chat replaces follow; any other value, null included, shows
                // follow and hides chat, so exactly one of the two is visible.
                holder.focus.setVisibility(View.GONE);
                holder.chat.setVisibility(View.VISIBLE);
                //未关注
            } else {
                holder.focus.setVisibility(View.VISIBLE);
                holder.chat.setVisibility(View.GONE);
            }
            // Only "1" gives the man icon; everything else gives the woman icon.
            if ("1".equals(uvt.user.sex)) {
                holder.sex.setImageResource(R.drawable.man);
            } else {
                holder.sex.setImageResource(R.drawable.woman);
            }
            UILUtil.setVipImg(holder.vip, uvt.user.is_vip);
            holder.chat.setTag(R.id.tag_first, uvt.user.id);
            holder.focus.setTag(R.id.tag_first, uvt.user.id);
            // Only the follow view links to its sibling; the chat view carries no reference back.
            holder.focus.setTag(R.id.tag_second, holder.chat);
        } else {
            // This branch takes the same steps as the one above but reads visit_user, and its
            // visit-time text differs only in its fixed characters.
            Utils.getImage(mContext, holder.circle_image, uvt.visit_user.img);
            holder.title.setText(uvt.visit_user.username);
            // Both lines are cleared before the try, so a throw leaves them empty instead of
            // showing text from the row this view last held.
            holder.sub_title.setText("");
            holder.time.setText("");
            try {
                //年龄/身高/体重/星座 显示 和 时间
                holder.sub_title.setText(DateUtils.getConstellation(uvt.visit_user.birthday)
                        + "/"
                        + Utils.getAge(uvt.visit_user.birthday, "yyyy-MM-dd")
                        + "/"
                        + uvt.visit_user.height + "CM"
                        + "/"
                        + uvt.visit_user.weight + "KG"
                );
                //访问时间
                holder.time.setText("\u4e8e" + DateUtils.TimeDiff(uvt.add_time) + "\u8bbf\u95ee\u4e86\u60a8\u7684\u4e3b\u9875");
            } catch (Exception e) {
            }
            //关注了
            if ("1".equals(uvt.visit_user.is_favs)) {
                holder.focus.setVisibility(View.GONE);
                holder.chat.setVisibility(View.VISIBLE);
                //未关注
            } else {
                holder.focus.setVisibility(View.VISIBLE);
                holder.chat.setVisibility(View.GONE);
            }
            if ("1".equals(uvt.visit_user.sex)) {
                holder.sex.setImageResource(R.drawable.man);
            } else {
                holder.sex.setImageResource(R.drawable.woman);
            }
            UILUtil.setVipImg(holder.vip, uvt.visit_user.is_vip);
            holder.chat.setTag(R.id.tag_first, uvt.visit_user.id);

            holder.focus.setTag(R.id.tag_first, uvt.visit_user.id);
            holder.focus.setTag(R.id.tag_second, holder.chat);
        }
        // Both listeners are attached on every bind, whether or not their button is visible, using
        // the field values at bind time.
        holder.focus.setOnClickListener(focusListener);
        holder.chat.setOnClickListener(chatListener);
        return convertView;
    }

    /**
     * Caches the eight child views found when a row is first inflated.
     */
    static class ViewHolder {
        ImageView circle_image;
        ImageView sex;
        TextView title;
        ImageView vip;
        TextView sub_title;//一些信息
        TextView focus;//关注按钮
        TextView chat;//聊天
        TextView time;
    }
}
