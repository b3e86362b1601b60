/*
 * Tests the withdrawal screen. apply types an amount into the num field, taps the confirm button
 * and settles. Three amounts are tried in turn: one below the minimum, one over a balance lowered
 * after the screen loaded, and one valid amount with a third decimal. The stored coin_apply row
 * and the user's coins are then read back.
 */
package com.dorvitor.yue.fragment.buy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;

import com.dorvitor.testing.AppTest;
import com.dorvitor.yue.R;
import com.dorvitor.yue.activity.PopActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class PPManageFragmentTest extends AppTest {

    private void apply(PopActivity activity, String amount) {
        ((EditText) activity.findViewById(R.id.num)).setText(amount);
        activity.findViewById(R.id.surebtn).performClick();
        settle();
    }

    @Test
    public void anAmountInRangeIsAppliedForAndOneOutOfRangeRefused() throws Exception {
        JSONObject me = newUser("13800000001", "alice").put("coins", "1000");
        signIn(me);
        PopActivity activity = open(new PPManageFragment());
        // A balance of 1000 coins shows as ￥100.00, which is ten coins per yuan.
        assertEquals("￥100.00", ((TextView) activity.findViewById(R.id.ppnum)).getText().toString());

        apply(activity, "5");
        // The amount 5 is below the 10.0 minimum, so it is refused with this toast.
        assertEquals("提现额度应大于10.0", ShadowToast.getTextOfLatestToast());
        // the balance fell after the screen loaded: the server refuses
        me.put("coins", "200");
        apply(activity, "50");
        // After the drop to 200 coins, the server's upper bound is 20.00, so 50 is refused and no
        // apply row is written.
        assertEquals("提现额度应在10.0与20.00之间", ShadowToast.getTextOfLatestToast());
        assertTrue(server.store.table("coin_apply").isEmpty());
        assertFalse(activity.isFinishing());

        me.put("coins", "1000");
        // The amount 50.129 is stored as 50.12, cut to two decimals. The coins then go from 1000
        // to 499, which is 1000 minus the 501 coins of 501.2 with its fraction dropped.
        apply(activity, "50.129");
        assertEquals("提交成功！", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
        assertEquals("50.12", server.store.table("coin_apply").get(0).getString("money"));
        assertEquals("499", me.getString("coins"));
    }
}
