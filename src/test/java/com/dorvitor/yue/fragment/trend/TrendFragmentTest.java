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
        View row = feed.adt.getView(0, null, feed.square_list);
        TextView count = (TextView) row.findViewById(R.id.zan_tv);

        row.findViewById(R.id.zan_iv).performClick();
        settle();
        assertEquals("1", count.getText().toString());
        assertEquals(1, server.store.table("trend_like").size());
        row.findViewById(R.id.zan_iv).performClick();
        settle();
        assertEquals("0", count.getText().toString());
        assertEquals(0, server.store.table("trend_like").size());

        row.findViewById(R.id.like).performClick();
        settle();
        assertEquals(1, server.store.where("user_favs", "favs_uid", author.getString("id")).size());
        assertEquals("1", feed.mList.get(0).user.is_favs);
        assertEquals("0", feed.mList.get(0).likes);
    }
}
