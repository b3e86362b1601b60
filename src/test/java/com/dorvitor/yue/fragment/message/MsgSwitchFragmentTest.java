/*
 * Two tests of the messages tab. The first checks that swiping the pager and tapping the radio
 * buttons keep each other in step, including the pink indicator under the system tab. The second
 * seeds two unread system messages, waits for both to be listed, deletes the newest and waits for
 * one to remain. count gives only the data rows, without header and footer views.
 */
package com.dorvitor.yue.fragment.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.dorvitor.btc.activity.BTCMainActivity;
import com.dorvitor.testing.AppTest;
import com.dorvitor.testing.Wait;
import com.dorvitor.yue.R;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;

public class MsgSwitchFragmentTest extends AppTest {

    @Test
    public void swipeAndRadioButtonsStayInStep() throws Exception {
        signIn(newUser("13800000001", "alice"));
        FragmentActivity main = Robolectric.buildActivity(BTCMainActivity.class).setup().get();
        ((RadioButton) main.findViewById(R.id.tab_message)).setChecked(true);
        settle();
        ViewPager pager = (ViewPager) main.findViewById(R.id.pager);
        RadioButton chats = (RadioButton) main.findViewById(R.id.radio_new);
        RadioButton system = (RadioButton) main.findViewById(R.id.radio_hot);

        // Page 1 belongs to the system button. Moving the pager there must check that button and
        // color tv_indicator2 pink.
        pager.setCurrentItem(1);
        assertTrue(system.isChecked() && !chats.isChecked());
        assertEquals(main.getResources().getColor(R.color.main_color_pink),
                ((android.graphics.drawable.ColorDrawable) main.findViewById(R.id.tv_indicator2).getBackground()).getColor());
        // Tapping the chats button moves the pager back to page 0.
        chats.performClick();
        assertEquals(0, pager.getCurrentItem());
        assertTrue(chats.isChecked() && !system.isChecked());
    }

    @Test
    public void systemMessagesAreListedAndDeleted() throws Exception {
        JSONObject me = newUser("13800000001", "alice");
        signIn(me);
        // Rows are inserted "first" then "second". The list shows the newest first, so "second"
        // appears at the first data position.
        for (String info : new String[] {"first", "second"}) {
            server.store.insert("message", new JSONObject().put("to_uid", me.getString("id"))
                    .put("title", "通知").put("info", info).put("is_read", "0"));
        }
        FragmentActivity host = open(new MsgSwitchFragment());
        host.findViewById(R.id.radio_hot).performClick();
        ListView list = (ListView) host.findViewById(R.id.sys_msg_list);
        // The rows arrive after the tap's load, so the test polls for the count instead of
        // asserting right away.
        Wait.until(() -> count(list) == 2);
        // Index getHeaderViewsCount is the first data row, past any header views.
        View newest = list.getAdapter().getView(list.getHeaderViewsCount(), null, list);
        assertEquals("second", ((TextView) newest.findViewById(R.id.sys_msg_info)).getText().toString());

        newest.findViewById(R.id.sys_msg_delete).performClick();
        Wait.until(() -> count(list) == 1);
        assertEquals(1, server.store.table("message").size());
        assertEquals("first", server.store.table("message").get(0).getString("info"));
    }

    private static int count(ListView list) {
        // Example: two messages with one header and one footer give an adapter count of 4, so this
        // returns 2.
        return list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
    }
}
