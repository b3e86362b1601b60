/*
 * Tests the received-gifts screen. It checks the header balance and score, the per-gift counts in
 * the first grid row, and the screens opened by three header links. opens taps a view and builds
 * the next started intent into a PopActivity with create only, which is enough to return the
 * fragment in its container. The activity field is set by the test before opens is used.
 */
package com.dorvitor.yue.fragment.mygift;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.HeaderViewListAdapter;
import android.widget.TextView;

import com.dorvitor.testing.AppTest;
import com.dorvitor.yue.R;
import com.dorvitor.yue.activity.PopActivity;
import com.dorvitor.yue.fragment.buy.BuyPPFragment;
import com.dorvitor.yue.fragment.buy.PPManageFragment;
import com.dorvitor.yue.fragment.rank.RankFragment;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;

public class MyGiftFragmentTest extends AppTest {

    private PopActivity activity;

    private String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** The screen that a tap on the header's view id opens. */
    private Object opens(int id) {
        // Each call reads the next started intent, so the three links must be tapped one at a
        // time, each followed by its read.
        activity.findViewById(id).performClick();
        PopActivity next = Robolectric.buildActivity(PopActivity.class,
                shadowOf(activity).getNextStartedActivity()).create().get();
        return next.getSupportFragmentManager().findFragmentById(R.id.pop_container);
    }

    @Test
    public void receivedGiftsWithCountsCoinsScoreAndLinks() throws Exception {
        JSONObject me = newUser("13800000001", "alice").put("coins", "120").put("score", "7");
        signIn(me);
        // Each pair is a gift id and a total. Gift 1 appears twice with 2 and 1, so it totals 3,
        // and gift 3 totals 1.
        String[][] received = {{"1", "2"}, {"3", "1"}, {"1", "1"}};
        for (String[] gift : received) {
            server.store.insert("gift_coin", new JSONObject().put("to_uid", me.getString("id"))
                    .put("gift_id", gift[0]).put("total", gift[1]));
        }
        MyGiftFragment fragment = MyGiftFragment.newInstance(null, null);
        activity = open(fragment);

        // The decor view is searched because these texts sit in the screen's header.
        assertEquals("账户余额:120约币", text(activity.getWindow().getDecorView(), R.id.gui_num));
        assertEquals("贡献值:7", text(activity.getWindow().getDecorView(), R.id.score_num_tv));
        // The inner adapter is unwrapped so that position 0 is the first gift row, not a header.
        View row = ((HeaderViewListAdapter) fragment.gift_grid.getAdapter()).getWrappedAdapter().getView(0, null, null);
        assertEquals("X3", text(row, R.id.num));
        // One row holds two gifts: num shows gift 1's X3 and num2 shows gift 3's X1.
        assertEquals("X1", text(row, R.id.num2));
        assertTrue(opens(R.id.get_coin) instanceof BuyPPFragment);
        assertTrue(opens(R.id.get_money) instanceof PPManageFragment);
        assertTrue(opens(R.id.rank_tv) instanceof RankFragment);
    }
}
