/*
 * Tests sending a gift to bob from a balance of 150 coins. Tapping the first gift opens a confirm
 * dialog naming the gift and its 100-coin price. Confirming takes the price off the balance and
 * starts ChatActivity.
 */
package com.dorvitor.yue.fragment.mygift;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.HeaderViewListAdapter;
import android.widget.TextView;

import com.dorvitor.testing.AppTest;
import com.dorvitor.tframework.view.MyDialog;
import com.dorvitor.timchat.ui.ChatActivity;
import com.dorvitor.yue.R;
import com.dorvitor.yue.activity.PopActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class SendGiftFragmentTest extends AppTest {

    @Test
    public void aConfirmedGiftCostsItsPriceAndGoesToTheChat() throws Exception {
        JSONObject me = newUser("13800000001", "alice").put("coins", "150");
        JSONObject bob = newUser("13800000002", "bob");
        signIn(me);
        // bob's name and id go in as the second and third arguments, and the first is empty.
        SendGiftFragment fragment = SendGiftFragment.newInstance("", "bob", bob.getString("id"));
        PopActivity activity = open(fragment);
        assertEquals("150", ((TextView) activity.findViewById(R.id.coin)).getText().toString());

        View row = ((HeaderViewListAdapter) fragment.gift_grid.getAdapter()).getWrappedAdapter().getView(0, null, null);
        // img2 is the first row's gift that the dialog names.
        row.findViewById(R.id.img2).performClick();
        MyDialog confirm = (MyDialog) ShadowDialog.getLatestDialog();
        assertEquals("香水礼物一个,共100约币", ((TextView) confirm.findViewById(R.id.kit_dialog_message)).getText().toString());
        confirm.positive.performClick();
        settle();
        // The balance falls from 150 by the 100-coin price, to 50.
        assertEquals("50", me.getString("coins"));
        assertEquals(ChatActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
