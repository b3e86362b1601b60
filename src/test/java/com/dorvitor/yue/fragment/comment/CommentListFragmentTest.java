/*
 * Drives a trend's comment page end to end. A trend by me, with one like and one comment from fan,
 * is seeded in the store. The feed is opened, the trend row is tapped, and the started intent is
 * built into a PopActivity holding CommentListFragment. The test then posts a comment, replies to
 * fan's comment and deletes the trend through the header's menu. It checks the comment list, the
 * store and the feed.
 */
package com.dorvitor.yue.fragment.comment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.HeaderViewListAdapter;
import android.widget.ListView;

import com.dorvitor.testing.AppTest;
import com.dorvitor.yue.R;
import com.dorvitor.yue.activity.PopActivity;
import com.dorvitor.yue.fragment.trend.TrendFragment;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;

public class CommentListFragmentTest extends AppTest {

    @Test
    public void commentsRepliesShowsLikersAndDeletesMyTrend() throws Exception {
        JSONObject me = newUser("13900000001", "me");
        JSONObject fan = newUser("13900000002", "fan");
        String id = server.store.insert("trend", new JSONObject().put("uid", me.getString("id")).put("content", "hi")).getString("id");
        server.store.insert("trend_like", new JSONObject().put("trend_id", id).put("uid", fan.getString("id")));
        server.store.insert("trend_comment", new JSONObject().put("trend_id", id).put("uid", fan.getString("id"))
                .put("comment_uid", me.getString("id")).put("content", "赞[微笑]"));
        signIn(me);
        TrendFragment feed = TrendFragment.newInstance("all", null, false);
        PopActivity feedActivity = open(feed);
        ListView rows = (ListView) feed.getView().findViewById(R.id.square_list);
        // Position 1 is the first trend, because the list has one view ahead of its trends.
        rows.performItemClick(null, 1, 0);
        PopActivity page = Robolectric.buildActivity(PopActivity.class, shadowOf(feedActivity).getNextStartedActivity()).setup().get();
        settle();
        CommentListFragment comments = (CommentListFragment) page.getSupportFragmentManager().findFragmentById(R.id.pop_container);
        // head_ada holds the likers, here just fan. list holds the comments, here fan's one
        // comment.
        assertEquals(1, comments.head_ada.getCount());
        assertEquals(1, comments.list.size());

        comments.msg_et.setText("谢谢");
        // Action code 4 is EditorInfo.IME_ACTION_SEND, so this posts what the field holds.
        comments.msg_et.onEditorAction(4);
        settle();
        // Tapping fan's comment, which is list entry 0 behind the header, makes the next post a
        // reply to fan.
        comments.comment_list.performItemClick(null, 1, 0);
        comments.msg_et.setText("不客气");
        comments.msg_et.onEditorAction(4);
        settle();
        assertEquals(3, comments.list.size());
        // comment_user is the user addressed. The plain comment goes to the trend's owner, me, and
        // the reply goes to fan.
        assertEquals(me.getString("id"), comments.list.get(1).comment_user.id);
        assertEquals("fan", comments.list.get(2).comment_user.username);

        ((HeaderViewListAdapter) comments.comment_list.getAdapter()).getView(0, null, comments.comment_list)
                .findViewById(R.id.toprightbtn).performClick();
        // The header's toprightbtn opens the dialog whose delete button removes the trend.
        comments.dialog.findViewById(R.id.delete).performClick();
        settle();
        assertEquals(0, server.store.table("trend").size());
        assertTrue(page.isFinishing());
        // The feed's list drops back to only its two non-trend views.
        assertEquals(0, rows.getAdapter().getCount() - 2);
    }
}
