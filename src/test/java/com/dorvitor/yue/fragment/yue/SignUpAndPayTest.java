/*
 * Follows a paid sign-up from the form through the payment screen into the payment SDK and on to
 * the result screen. It runs once with a failed answer and once with a successful one. pay does
 * the shared part and leaves a sign-up row of two places with status "2". Robolectric does not
 * pass results between activities, so each test feeds the answer back with callOnActivityResult.
 * It then checks what a second sign-up attempt shows.
 */
package com.dorvitor.yue.fragment.yue;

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

public class SignUpAndPayTest extends AppTest {

    private PopActivity next(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Every step of this flow is hosted by PopActivity, so any other class here fails the
        // test.
        assertEquals(PopActivity.class.getName(), intent.getComponent().getClassName());
        PopActivity activity = Robolectric.buildActivity(PopActivity.class, intent).setup().get();
        settle();
        return activity;
    }

    /** A tap, then the main looper runs (ButterKnife takes one tap per frame). */
    private void tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        settle();
    }

    private String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Signs up for two places of an official yue and asks to pay: the screen that pays, and its payment intent. */
    private ShadowActivity.IntentForResult pay(PopActivity[] payScreen) throws Exception {
        JSONObject official = newUser("13900000000", "官方");
        String yueId = server.store.insert("yue", new JSONObject().put("type", "1").put("uid", official.getString("id"))
                .put("title", "海边徒步").put("price", "25").put("maxs", "20")).getString("id");
        signIn(newUser("13900000001", "小李"));
        PopActivity apply = open(ApplyFragment.newInstance(yueId, null));
        assertEquals("海边徒步", text(apply, R.id.title));
        tap(apply, R.id.add);
        // Two places at a price of 25 gives 2 × 25 = 50, shown as the text "50.0".
        assertEquals("50.0", text(apply, R.id.coins));
        tap(apply, R.id.submit_area);
        payScreen[0] = next(apply);
        // The payment screen offers exactly two ways to pay.
        assertEquals(2, ((ListView) payScreen[0].findViewById(R.id.ways)).getAdapter().getCount());
        tap(payScreen[0], R.id.pay);
        ShadowActivity.IntentForResult payment = shadowOf(payScreen[0]).getNextStartedActivityForResult();
        assertEquals(PaymentActivity.class.getName(), payment.intent.getComponent().getClassName());
        JSONObject signUp = server.store.find("yue_user", "yue_id", yueId);
        assertEquals("2", signUp.getString("nums"));
        // Before any answer comes back, the row already exists with nums "2" and status "2".
        assertEquals("2", signUp.getString("status"));
        return payment;
    }

    @Test
    public void theStandInAnswersUnpaid() throws Exception {
        PopActivity[] payScreen = new PopActivity[1];
        ShadowActivity.IntentForResult payment = pay(payScreen);
        // The payment activity is really built here, and it finishes at once with a "fail" result.
        Activity standIn = Robolectric.buildActivity(PaymentActivity.class, payment.intent).setup().get();
        assertTrue(standIn.isFinishing());
        ShadowActivity answer = shadowOf(standIn);
        assertEquals("fail", answer.getResultIntent().getStringExtra("pay_result"));
        // The answer is relayed with the same request code the pay screen asked with.
        shadowOf(payScreen[0]).callOnActivityResult(payment.requestCode, answer.getResultCode(), answer.getResultIntent());
        PopActivity result = next(payScreen[0]);
        assertEquals("支付失败", text(result, R.id.result_text));
        // no paid sign-up record: the line keeps the signed-in user's phone and name
        assertTrue(text(result, R.id.content).endsWith(" 13900000001 小李"));
        // On failure the pay screen stays open.
        assertTrue(!payScreen[0].isFinishing());
        // unpaid: signing up again shows the form, not 报名成功, and the yue counts nobody
        String yueId = server.store.table("yue_user").get(0).getString("yue_id");
        assertFalse(open(ApplyFragment.newInstance(yueId, null)).isFinishing());
        // The detail's counter stays at "0", because an unpaid row adds nobody.
        assertEquals("0", text(open(GuanDetailFragment.newInstance(yueId, "1")), R.id.add_num));
    }

    @Test
    public void aPaidAnswerShowsSuccess() throws Exception {
        PopActivity[] payScreen = new PopActivity[1];
        ShadowActivity.IntentForResult payment = pay(payScreen);
        // No payment activity runs in this test. A RESULT_OK answer carrying pay_result "success"
        // is delivered directly.
        shadowOf(payScreen[0]).callOnActivityResult(payment.requestCode, Activity.RESULT_OK, new Intent().putExtra("pay_result", "success"));
        PopActivity result = next(payScreen[0]);
        assertEquals("支付成功", text(result, R.id.result_text));
        assertTrue(payScreen[0].isFinishing());
        // once the payment is confirmed, signing up again goes straight to 报名成功
        JSONObject signUp = server.store.table("yue_user").get(0).put("status", "1");
        PopActivity again = open(ApplyFragment.newInstance(signUp.getString("yue_id"), null));
        PopActivity success = next(again);
        assertTrue(success.getSupportFragmentManager().findFragmentById(R.id.pop_container) instanceof ApplySuccessFragment);
    }
}
