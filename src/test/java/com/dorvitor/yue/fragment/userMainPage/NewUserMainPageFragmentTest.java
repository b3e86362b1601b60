package com.dorvitor.yue.fragment.userMainPage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorvitor.testing.AppTest;
import com.dorvitor.yue.R;
import com.dorvitor.yue.activity.PopActivity;
import com.dorvitor.yue.adapter.PagerChangeAdapter2;
import com.dorvitor.yue.fragment.BaseRecyleFragment;
import com.dorvitor.yue.fragment.userMainPage.recyclerloadmore.LoadingFooter;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

public class NewUserMainPageFragmentTest extends AppTest {

    private JSONObject me;
    private JSONObject ta;

    private void twoUsers() throws Exception {
        me = newUser("13800000001", "me");
        ta = newUser("13800000002", "Lily").put("sex", "2").put("is_vip", "3").put("tags_my", "旅行,美食")
                .put("tags_like", "电影").put("abst", "hi").put("birthday", "1995-05-05");
        signIn(me);
    }

    private JSONObject add(String table, Object... kv) throws Exception {
        JSONObject row = new JSONObject();
        for (int i = 0; i < kv.length; i += 2) {
            row.put((String) kv[i], kv[i + 1]);
        }
        synchronized (server.store) {
            return server.store.insert(table, row);
        }
    }

    private PopActivity openProfile(JSONObject user, String tab) throws Exception {
        PopActivity activity = open(NewUserMainPageFragment.newInstance(user.getString("id"), tab));
        pageIn();
        return activity;
    }

    /** Lets the tabs' one-second paging delay pass. */
    private void pageIn() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        settle();
    }

    private static int drawable(View view) {
        return shadowOf(((ImageView) view).getDrawable()).getCreatedFromResId();
    }

    private static void click(PopActivity activity, int id) {
        activity.findViewById(id).performClick();
    }

    /** The fragment of the PopActivity that the screen started last. */
    private Fragment opened(PopActivity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull(next);
        return Robolectric.buildActivity(PopActivity.class, next).setup().get()
                .getSupportFragmentManager().findFragmentById(R.id.pop_container);
    }

    @Test
    public void profileShowsTheUserAndTheDetailTab() throws Exception {
        twoUsers();
        String uid = ta.getString("id");
        add("user_img", "uid", uid, "type", "1", "img", "");
        add("user_img", "uid", uid, "type", "2", "img", "");
        add("yue", "uid", uid, "type", "2", "title", "去看海", "content_list", new JSONArray().put("周末"));
        add("user_gift", "uid", me.getString("id"), "to_uid", uid, "gift_id", "1", "total", "3");
        add("user_favs", "uid", me.getString("id"), "favs_uid", uid);
        PopActivity activity = openProfile(ta, null);

        assertEquals("Lily", ((TextView) activity.findViewById(R.id.username)).getText().toString());
        assertEquals(R.drawable.woman, drawable(activity.findViewById(R.id.sex_icon)));
        assertEquals(R.drawable.focused_icon, drawable(activity.findViewById(R.id.focus_icon)));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.other_ll).getVisibility());
        assertEquals(2, ((AdapterView<?>) activity.findViewById(R.id.photo_list)).getAdapter().getCount());
        assertEquals(2, ((ViewGroup) activity.findViewById(R.id.about_me_tag)).getChildCount());
        assertEquals(1, ((AdapterView<?>) activity.findViewById(R.id.my_invate_lv)).getAdapter().getCount());
        assertEquals(1, ((AdapterView<?>) activity.findViewById(R.id.gift_list)).getAdapter().getCount());
        assertEquals(R.drawable.um_vip, drawable(activity.findViewById(R.id.auth_3)));
    }
}
