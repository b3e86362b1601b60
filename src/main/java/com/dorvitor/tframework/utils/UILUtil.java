/*
 * Maps the server's is_vip code to one badge drawable, shown either as an ImageView's picture or
 * as a TextView's background, and wires a follow toggle whose icon and state change only inside
 * the callback of the matching ApiClient request. The follow state lives in a one-element array
 * shared by the click listener and both callbacks, so each tap reads whatever the last answered
 * request left there.
 */
package com.dorvitor.tframework.utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorvitor.api.ApiClient;
import com.dorvitor.api.request.User_favsAddRequest;
import com.dorvitor.api.request.User_favsDeleteRequest;
import com.dorvitor.yue.R;

import org.json.JSONObject;

/**
 * Shared bits of screens: the VIP badge and the follow toggle.
 */
public class UILUtil {

    /** Badge art for is_vip "2", "3" and "4"; any other value is no VIP. */
    private static int vipBadge(String isVip) {
        // A null isVip is fine here: equals on the literal returns false, so it ends at 0.
        if ("2".equals(isVip)) {
            return R.drawable.vip_txt_green;
        }
        if ("3".equals(isVip)) {
            return R.drawable.vip_txt_yellow;
        }
        if ("4".equals(isVip)) {
            return R.drawable.vip_txt_red;
        }
        return 0;
    }

    public static void setVipImg(ImageView view, String isVip) {
        int badge = vipBadge(isVip);
        // 0 means no badge, so the view is hidden rather than shown empty.
        if (badge == 0) {
            view.setVisibility(View.GONE);
        } else {
            view.setImageResource(badge);
            view.setVisibility(View.VISIBLE);
        }
    }

    public static void setVipText(TextView view, String isVip) {
        int badge = vipBadge(isVip);
        if (badge == 0) {
            view.setVisibility(View.GONE);
        } else {
            view.setText(R.string.vip);
            // The badge drawable becomes the background behind the vip text.
            view.setBackgroundResource(badge);
            view.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows whether uid is followed ("1") and makes a tap on ll follow or unfollow through the server;
     * the icon changes once the server has agreed.
     */
    public static void initFocus(final String uid, final ImageView icon, LinearLayout ll, final ApiClient apiClient,
                                 String isFavs) {
        // A one-element array lets the anonymous listener and callbacks change the state, which a
        // captured final boolean could not.
        final boolean[] followed = {"1".equals(isFavs)};
        icon.setImageResource(followed[0] ? R.drawable.focused_icon : R.drawable.focus_icon);
        ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (followed[0]) {
                    User_favsDeleteRequest request = User_favsDeleteRequest.getInstance();
                    request.favs_uid = uid;
                    apiClient.doUser_favsDelete(request, new ApiClient.OnSuccessListener() {
                        @Override
                        public void callback(JSONObject object) {
                            // State and icon change only here, in the request's callback, so a tap
                            // by itself changes nothing on screen.
                            followed[0] = false;
                            icon.setImageResource(R.drawable.focus_icon);
                        }
                    });
                } else {
                    User_favsAddRequest request = User_favsAddRequest.getInstance();
                    request.favs_uid = uid;
                    apiClient.doUser_favsAdd(request, new ApiClient.OnSuccessListener() {
                        @Override
                        public void callback(JSONObject object) {
                            followed[0] = true;
                            icon.setImageResource(R.drawable.focused_icon);
                        }
                    });
                }
            }
        });
    }
}
