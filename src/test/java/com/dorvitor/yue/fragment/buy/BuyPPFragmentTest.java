/*
 * Tests the coin purchase screen. chooseAlipay30 signs in with 60 coins, opens BuyPPFragment,
 * picks alipay and then the second package. It checks that the server stored an alipay charge of
 * 30 and that PaymentActivity was started for a result. The two tests then hand back different
 * results: one relays what PaymentActivity itself sets, and the other gives a success result built
 * by hand.
 */
package com.dorvitor.yue.fragment.buy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.dorvitor.testing.AppTest;
import com.dorvitor.yue.R;
import com.dorvitor.yue.activity.PopActivity;
import com.pingplusplus.android.PaymentActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

public class BuyPPFragmentTest extends AppTest {

    /**
     * chooseAlipay30 sets this field, and each test calls it first.
     */
    private PopActivity activity;

    /** Opens the screen with 60 coins, picks alipay's second package and returns the pay intent. */
    private Intent chooseAlipay30() throws Exception {
        signIn(newUser("13800000001", "alice").put("coins", "60"));
        activity = open(BuyPPFragment.newInstance(null, null));
        assertEquals("60", ((TextView) activity.findViewById(R.id.pp_num)).getText().toString());
        activity.findViewById(R.id.alipay_pay).performClick();
        settle();
        // Position 1 is the second package, the one whose charge amount is 30.
        shadowOf((ListView) activity.findViewById(R.id.coin_list)).performItemClick(1);
        settle();
        // The first row of the charge table is read, so it must be the charge made by this tap.
        JSONObject charge = server.store.table("charge").get(0);
        assertEquals("alipay", charge.getString("channel"));
        assertEquals("30", charge.getString("amount"));
        // Read with getNextStartedActivityForResult, since the payment screen is started for a
        // result.
        Intent pay = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(PaymentActivity.class.getName(), pay.getComponent().getClassName());
        return pay;
    }

    @Test
    public void theUnpaidAnswerShowsItsErrorAndTheBalanceStays() throws Exception {
        Intent pay = chooseAlipay30();
        // PaymentActivity is only created. The result code and intent it sets during create are
        // passed back to the screen unchanged.
        ShadowActivity ping = shadowOf(Robolectric.buildActivity(PaymentActivity.class, pay).create().get());
        shadowOf(activity).receiveResult(pay, ping.getResultCode(), ping.getResultIntent());
        settle();
        // The screen shows that result's error_msg extra as a toast, and the balance stays at 60.
        assertEquals(ping.getResultIntent().getStringExtra("error_msg"), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        assertEquals("60", ((TextView) activity.findViewById(R.id.pp_num)).getText().toString());
    }

    @Test
    public void aPaidAnswerClosesTheScreen() throws Exception {
        Intent pay = chooseAlipay30();
        // only a test answers paid
        shadowOf(activity).receiveResult(pay, Activity.RESULT_OK, new Intent().putExtra("pay_result", "success"));
        // The success toast and the finishing activity are checked without a settle call.
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }
}
