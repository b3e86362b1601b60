/*
 * Drives the VIP screen as a signed-in user who starts with 150 coins. The first row's upgrade is
 * paid from coins, and the test checks both the user record and the cached user in UserController.
 * The second row's upgrade is then refused for lack of coins, and the screen sends the user on to
 * the coin purchase fragment.
 */
package com.dorvitor.yue.fragment.myvip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.ListView;

import com.dorvitor.yue.R;
import com.dorvitor.yue.activity.PopActivity;
import com.dorvitor.yue.controller.UserController;
import com.dorvitor.yue.fragment.MeTest;
import com.dorvitor.yue.fragment.buy.BuyPPFragment;

import org.json.JSONObject;
import org.junit.Test;

public class VIPServiceFragmentTest extends MeTest {

    @Test
    public void upgradeWithCoinsAndRechargeWhenShort() throws Exception {
        // 150 coins is enough for the first row's upgrade, which the later assertions price at
        // 100, since 150 - 100 leaves the 50 checked below.
        JSONObject me = newUser("13800000001", "小明").put("coins", "150");
        signIn(me);
        PopActivity screen = open(VIPServiceFragment.newInstance(null, null));
        ListView list = (ListView) screen.findViewById(R.id.vip_list);
        assertEquals(3, list.getAdapter().getCount());

        list.getAdapter().getView(0, null, list).findViewById(R.id.auth_2).performClick();
        settle();
        assertEquals("2", me.getString("is_vip"));
        assertEquals("50", me.getString("coins"));
        assertEquals("2", UserController.getInstance().getUser().is_vip);

        // Only 50 coins remain, so this tap must charge nothing and must ask for BuyPPFragment
        // instead.
        list.getAdapter().getView(1, null, list).findViewById(R.id.auth_2).performClick();
        settle();
        assertEquals("50", me.getString("coins"));
        assertTrue(asked(screen) instanceof BuyPPFragment);
    }
}
