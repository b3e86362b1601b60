package com.pingplusplus.android;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * Stand-in for the Ping++ payment SDK's PaymentActivity, which can't be had. It is billing, so it
 * takes no payment at all: whatever charge it is handed (extra {@link #EXTRA_CHARGE}), it answers
 * RESULT_OK with pay_result "fail" ("invalid" when there is no charge) and finishes. Nothing makes
 * it answer "success".
 */
public class PaymentActivity extends Activity {

    public static final String EXTRA_CHARGE = "com.pingplusplus.android.PaymentActivity.CHARGE";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String charge = getIntent().getStringExtra(EXTRA_CHARGE);
        boolean invalid = charge == null || charge.isEmpty();
        Intent result = new Intent();
        result.putExtra("pay_result", invalid ? "invalid" : "fail");
        result.putExtra("error_msg", invalid ? "no charge" : "payment is not available here");
        result.putExtra("extra_msg", "");
        setResult(RESULT_OK, result);
        finish();
    }
}
