/*
 * Follows a red packet from the home grid's red tab to its detail screen. A first unlock with 5
 * points is refused, and a second with 25 points succeeds and leaves 15. The detail then offers
 * the packet user's page and a chat with the agent named by hong_uid. Finally, the red grid's own
 * filter screen with sex_2 chosen empties the grid. The helpers build each started activity from
 * its recorded intent, because Robolectric records started activities rather than launching them.
 */
package com.dorvitor.yue.fragment.red;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.GridView;
import android.widget.TextView;

import com.dorvitor.btc.activity.BTCMainActivity;
import com.dorvitor.testing.AppTest;
import com.dorvitor.timchat.ui.ChatActivity;
import com.dorvitor.yue.R;
import com.dorvitor.yue.activity.PopActivity;
import com.dorvitor.yue.adapter.MainImage_redAdapter;
import com.dorvitor.yue.fragment.NewHomeFragmentTest;
import com.dorvitor.yue.fragment.select.RedSelectFragment;
import com.dorvitor.yue.fragment.userMainPage.NewUserMainPageFragment;
import com.handmark.pulltorefresh.library.PullToRefreshGridView;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class RedDetailFragmentTest extends AppTest {

    /**
     * Builds the PopActivity from the last intent that from started and lets its loading settle.
     * The started intent is taken off the record, so each call needs a fresh start.
     */
    private PopActivity next(android.app.Activity from) {
        PopActivity pop = Robolectric.buildActivity(PopActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
        settle();
        return pop;
    }

    /**
     * Unlocking asks for confirmation first; pressing the positive button of the latest dialog
     * sends the unlock request.
     */
    private void unlock(PopActivity detail) {
        detail.findViewById(R.id.lock_btn).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.kit_dialog_positive).performClick();
        settle();
    }

    @Test
    public void aRedPacketIsUnlockedWithPointsAndItsAgentChatted() throws Exception {
        JSONObject me = newUser("13800000000", "我").put("score", "5");
        signIn(me);
        JSONObject agent = newUser("13900000001", "客服");
        // This is the only user set up with a packet: hong_status 1, a price of 10 in hong_score,
        // and the agent in hong_uid. The next user has none, so the red grid is expected to hold
        // one cell.
        JSONObject red = newUser("13900000002", "红包").put("sex", "2").put("hong_status", "1").put("hong_score", "10")
                .put("hong_uid", agent.getString("id"));
        newUser("13900000003", "no packet");
        NewHomeFragmentTest.placeDevice(31, 121);
        BTCMainActivity main = Robolectric.buildActivity(BTCMainActivity.class).setup().get();
        settle();
        main.findViewById(R.id.home_red).performClick();
        settle();
        GridView grid = ((PullToRefreshGridView) main.findViewById(R.id.main_grid)).getRefreshableView();
        assertTrue(grid.getAdapter() instanceof MainImage_redAdapter);
        assertEquals(1, grid.getCount());

        grid.getChildAt(0).findViewById(R.id.img).performClick();
        PopActivity detail = next(main);
        unlock(detail);
        assertEquals("贡献值不足", ShadowToast.getTextOfLatestToast());
        // 25 points covers the price of 10: 25 - 10 = 15, which is the score checked after the
        // unlock.
        me.put("score", "25");
        unlock(detail);
        assertEquals("解锁成功", ShadowToast.getTextOfLatestToast());
        assertEquals("15", me.getString("score"));
        assertEquals("查看详情", ((TextView) detail.findViewById(R.id.js_tv)).getText().toString());
        assertTrue(next(detail).getSupportFragmentManager().findFragmentById(R.id.pop_container) instanceof NewUserMainPageFragment);

        // kefu_btn is expected to add a user_friends row with me as uid and the agent as
        // friend_uid, then start ChatActivity.
        detail.findViewById(R.id.kefu_btn).performClick();
        settle();
        assertEquals(me.getString("id"), server.store.find("user_friends", "friend_uid", agent.getString("id")).getString("uid"));
        Intent chat = shadowOf(detail).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());

        // the red grid's own filter: only men leaves no red packet
        main.findViewById(R.id.home_select).performClick();
        Intent request = shadowOf(main).getNextStartedActivityForResult().intent;
        PopActivity select = Robolectric.buildActivity(PopActivity.class, request).setup().get();
        assertTrue(select.getSupportFragmentManager().findFragmentById(R.id.pop_container) instanceof RedSelectFragment);
        select.findViewById(R.id.sex_2).performClick();
        select.findViewById(R.id.toprightbtn).performClick();
        // The select screen's result code and intent are delivered back to main by hand, and main
        // reloads the grid before the count is checked.
        shadowOf(main).receiveResult(request, shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());
        settle();
        assertEquals(0, grid.getCount());
    }
}
