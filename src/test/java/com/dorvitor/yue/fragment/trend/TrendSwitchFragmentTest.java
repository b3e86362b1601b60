/*
 * Opens the trend tab inside the real main activity and checks its two paged feeds. Tab 0 lists
 * every post and tab 1 lists posts of followed users; both are read through the pager's adapter.
 * The tests then page the first feed with onLoadMore and reset it with onRefresh. Posts are
 * inserted oldest first, and the feed shows the newest post first, ten per page.
 */
package com.dorvitor.yue.fragment.trend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dorvitor.btc.activity.BTCMainActivity;
import com.dorvitor.testing.AppTest;
import com.dorvitor.yue.R;
import com.dorvitor.yue.adapter.PagerChangeAdapter;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;

public class TrendSwitchFragmentTest extends AppTest {

    /** The feed of tab i ("all", "favs"). */
    static TrendFragment page(TrendSwitchFragment feed, int i) {
        // Returns the fragment the pager adapter holds for tab i, so its mList can be read
        // directly.
        return (TrendFragment) ((PagerChangeAdapter) feed.pager.getAdapter()).getItem(i);
    }

    private void post(JSONObject user, String text) throws Exception {
        // Inserts while holding the store's monitor, so the write cannot interleave with other
        // code that locks the same store object.
        synchronized (server.store) {
            server.store.insert("trend", new JSONObject().put("uid", user.getString("id")).put("content", text));
        }
    }

    @Test
    public void readsAllAndFollowedTrendsRefreshesAndLoadsMore() throws Exception {
        JSONObject me = newUser("13900000001", "me");
        JSONObject friend = newUser("13900000002", "friend");
        JSONObject other = newUser("13900000003", "other");
        server.store.insert("user_favs", new JSONObject().put("uid", me.getString("id")).put("favs_uid", friend.getString("id")));
        // The posts add up to twelve: eleven by "other", then one by the followed friend. That is
        // more than one page of ten.
        for (int i = 0; i < 11; i++) {
            post(other, "other " + i);
        }
        post(friend, "hello");
        signIn(me);
        BTCMainActivity main = Robolectric.buildActivity(BTCMainActivity.class).setup().get();
        main.findViewById(R.id.tab_trend).performClick();
        settle();
        TrendSwitchFragment feed = (TrendSwitchFragment) main.getSupportFragmentManager().findFragmentById(R.id.main_container);
        TrendFragment all = page(feed, 0);
        assertEquals(10, all.mList.size());
        // The friend's post was inserted last, so it is the newest and heads the list.
        assertEquals("hello", all.mList.get(0).content);
        // The count is 12: ten post rows plus the list's header and footer.
        assertEquals(12, all.square_list.getAdapter().getCount()); // and the list's header and footer

        feed.pager.setCurrentItem(1); // a swipe
        settle();
        assertEquals(1, feed.pager.getCurrentItem());
        // Swiping to page 1 also checks the matching tab button, so the pager and the buttons stay
        // in step.
        assertTrue(feed.buttonHot.isChecked());
        // Only one of the twelve posts belongs to a followed user.
        assertEquals(1, page(feed, 1).mList.size());
        assertEquals("friend", page(feed, 1).mList.get(0).user.username);

        all.onLoadMore();
        settle();
        // Loading more appends the remaining two posts: 10 + 2 = 12.
        assertEquals(12, all.mList.size());
        post(friend, "new");
        all.onRefresh();
        settle();
        // A refresh drops the extra page and reloads the first ten, headed by the post just added.
        assertEquals(10, all.mList.size());
        assertEquals("new", all.mList.get(0).content);
    }
}
