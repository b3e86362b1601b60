/*
 * Robolectric tests drive the trend feed fragment against the in-process test server that AppTest
 * provides. Each test inserts users and a post into server.store, signs in, and opens the
 * fragment. It then clicks views or pulls the list, and calls settle() so that requests and their
 * callbacks finish before it checks both the UI and the store tables. One test toggles a like and
 * follows the author. The other checks that the followed feed stays empty until a follow row
 * exists, and that pulling again replaces the rows instead of adding to them.
 */
package com.dorvitor.yue.fragment.trend;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import com.dorvitor.testing.AppTest;
import com.dorvitor.yue.R;

import org.json.JSONObject;
import org.junit.Test;

public class TrendFragmentTest extends AppTest {

    @Test
    public void likesUnlikesAndFollowsTheAuthor() throws Exception {
        JSONObject author = newUser("13900000002", "author");
        JSONObject me = newUser("13900000001", "me");
        server.store.insert("trend", new JSONObject().put("uid", author.getString("id")).put("content", "hi"));
        signIn(me);
        TrendFragment feed = TrendFragment.newInstance("all", null, false);
        open(feed);
        // getView with no recycled view builds row 0 straight from the adapter. The test keeps
        // this one view and its count TextView across all clicks below, so the assertions read
        // whatever the click handlers wrote into it.
        View row = feed.adt.getView(0, null, feed.square_list);
        TextView count = (TextView) row.findViewById(R.id.zan_tv);

        row.findViewById(R.id.zan_iv).performClick();
        settle();
        assertEquals("1", count.getText().toString());
        assertEquals(1, server.store.table("trend_like").size());
        // A second tap on the same icon undoes the like: the count goes back to "0" and the
        // trend_like row is deleted.
        row.findViewById(R.id.zan_iv).performClick();
        settle();
        assertEquals("0", count.getText().toString());
        assertEquals(0, server.store.table("trend_like").size());

        row.findViewById(R.id.like).performClick();
        settle();
        assertEquals(1, server.store.where("user_favs", "favs_uid", author.getString("id")).size());
        // The follow is checked on the list's model, not on the row. likes reads "0" because the
        // like was undone above.
        assertEquals("1", feed.mList.get(0).user.is_favs);
        assertEquals("0", feed.mList.get(0).likes);
    }

    @Test
    public void anEmptyFollowedFeedPullsAgainAndAPullOverPostsRefreshesThem() throws Exception {
        JSONObject author = newUser("13900000002", "author");
        JSONObject me = newUser("13900000001", "me");
        server.store.insert("trend", new JSONObject().put("uid", author.getString("id")).put("content", "hi"));
        signIn(me);
        TrendFragment feed = TrendFragment.newInstance("favs", null, false);
        open(feed);
        // No user_favs row exists yet, so the followed feed comes back empty.
        pull(feed.square_list, true);
        settle();
        assertEquals(0, feed.mList.size());

        server.store.insert("user_favs", new JSONObject().put("uid", me.getString("id")).put("favs_uid", author.getString("id")));
        pull(feed.square_list, true);
        settle();
        assertEquals(1, feed.mList.size());
        // A second pull over the same single post must leave one row, which shows that a refresh
        // replaces mList rather than appending to it.
        pull(feed.square_list, true);
        settle();
        assertEquals(1, feed.mList.size());
        // Child 0 is taken to be the list's header, so child 1 is the first post row.
        assertEquals("hi", ((TextView) feed.square_list.getChildAt(1).findViewById(R.id.content)).getText().toString());
    }
}
