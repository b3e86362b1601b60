/*
 * Tests the friends screen's two tabs. Four users are seeded: bob has a pending friend request to
 * alice, alice follows carol, and dave follows alice. The request is agreed by a direct API call,
 * after which bob appears under friends and his chat button opens a chat with him. The radio
 * buttons and pager are checked to stay in step. On the follows tab, alice follows dave back and
 * unfollows carol, and user_favs is checked after each step. row finds a view by its title text,
 * and follows checks user_favs for a follow.
 */
package com.dorvitor.yue.fragment.myfriend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dorvitor.api.ApiClient;
import com.dorvitor.api.request.User_friendsAgreeRequest;
import com.dorvitor.btc.BtcApp;
import com.dorvitor.btc.protocol.SESSION;
import com.dorvitor.testing.AppTest;
import com.dorvitor.timchat.ui.ChatActivity;
import com.dorvitor.yue.R;
import com.dorvitor.yue.activity.PopActivity;

import org.json.JSONObject;
import org.junit.Test;

public class FriendSwitchFragmentTest extends AppTest {

    /**
     * Each row is built fresh with a null convertView. A name that no row shows fails the test
     * with an AssertionError.
     */
    private static View row(BaseAdapter adapter, String name) {
        for (int i = 0; i < adapter.getCount(); i++) {
            View row = adapter.getView(i, null, null);
            if (name.equals(((TextView) row.findViewById(R.id.title)).getText().toString())) {
                return row;
            }
        }
        throw new AssertionError("no row " + name);
    }

    private static boolean shown(View row, int id) {
        return row.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /**
     * This checks only a follow from a to b, scanning a's user_favs rows for b's id.
     */
    private boolean follows(JSONObject a, JSONObject b) throws Exception {
        for (JSONObject fav : server.store.where("user_favs", "uid", a.getString("id"))) {
            if (b.getString("id").equals(fav.getString("favs_uid"))) return true;
        }
        return false;
    }

    @Test
    public void friendsAndFollowsInTwoTabs() throws Exception {
        JSONObject alice = newUser("13800000001", "alice");
        JSONObject bob = newUser("13800000002", "bob");
        JSONObject carol = newUser("13800000003", "carol");
        JSONObject dave = newUser("13800000004", "dave");
        // Status "0" marks bob's request to alice as not yet agreed.
        server.store.insert("user_friends", new JSONObject().put("uid", bob.getString("id"))
                .put("friend_uid", alice.getString("id")).put("status", "0"));
        server.store.insert("user_favs", new JSONObject().put("uid", alice.getString("id")).put("favs_uid", carol.getString("id")));
        server.store.insert("user_favs", new JSONObject().put("uid", dave.getString("id")).put("favs_uid", alice.getString("id")));
        signIn(alice);
        FriendSwitchFragment tabs = new FriendSwitchFragment();
        PopActivity activity = open(tabs);
        // The child fragments are taken by index: 0 is the friends page and 1 the follows page.
        FriendInRelaFragment friends = (FriendInRelaFragment) tabs.getChildFragmentManager().getFragments().get(0);
        MyFriendFragment favs = (MyFriendFragment) tabs.getChildFragmentManager().getFragments().get(1);

        // bob's request waits until alice agrees
        assertEquals(0, friends.adapter.getCount());
        User_friendsAgreeRequest agree = new User_friendsAgreeRequest();
        agree.uid = bob.getString("id");
        // The agreement goes through ApiClient rather than the UI. The listener only supplies the
        // app's API url and the session token, and its before and after hooks do nothing.
        new ApiClient(activity, new ApiClient.OnApiClientListener() {
            public void beforeAjaxPost(JSONObject data, String url, boolean showProgress) {
            }

            public void afterAjaxPost(JSONObject data, String url, boolean showProgress) {
            }

            public String getApiUrl() {
                return BtcApp.getInstance().getApiUrl();
            }

            public String getToken() {
                return SESSION.getInstance().token;
            }
        }).doUser_friendsAgree(agree, null);
        settle();
        // The friends page does not show bob until it is refreshed.
        friends.onRefresh();
        settle();
        row(friends.adapter, "bob").findViewById(R.id.chat).performClick();
        Intent chat = shadowOf(activity).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        // The chat intent carries bob's id as the identify extra.
        assertEquals(bob.getString("id"), chat.getStringExtra("identify"));

        // radio buttons and pages in step
        tabs.buttonHot.performClick();
        assertEquals(1, tabs.pager.getCurrentItem());
        tabs.pager.setCurrentItem(0);
        assertTrue(tabs.buttonNew.isChecked());
        assertFalse(tabs.buttonHot.isChecked());

        // carol I follow, dave follows me: follow dave back, unfollow carol
        assertTrue(shown(row(favs.adapter, "carol"), R.id.focused));
        row(favs.adapter, "dave").findViewById(R.id.focus).performClick();
        settle();
        assertTrue(follows(alice, dave));
        // After following dave back, the follows page lists 3 rows.
        assertEquals(3, favs.adapter.getCount());
        row(favs.adapter, "carol").findViewById(R.id.focused).performClick();
        settle();
        assertTrue(!follows(alice, carol));
        // After unfollowing carol, 2 rows remain, and the one at position 1 shows as followed.
        assertEquals(2, favs.adapter.getCount());
        assertTrue(shown(favs.adapter.getView(1, null, null), R.id.focused));
    }
}
