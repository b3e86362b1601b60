/*
 * Tests the invite screen for a user holding money 5. It checks that the share link ends with the
 * user's id. Entering another user's id links that user as inviter and gives the inviter 5.
 * Collecting the money brings the shown balance to ￥0. The JSONObjects from newUser are read after
 * the server acts, which shows they are the store's own rows.
 */
package com.dorvitor.yue.fragment.invite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;

import com.dorvitor.yue.R;
import com.dorvitor.yue.activity.PopActivity;
import com.dorvitor.yue.fragment.MeTest;

import org.json.JSONObject;
import org.junit.Test;

public class InviteFragmentTest extends MeTest {

    @Test
    public void linkInviterAndRewardMoney() throws Exception {
        JSONObject me = newUser("13800000001", "小明").put("money", "5");
        JSONObject inviter = newUser("13800000002", "小红");
        signIn(me);
        PopActivity screen = open(InviteFragment.newInstance(null, null));
        assertTrue(((TextView) screen.findViewById(R.id.share_url_tv)).getText().toString().endsWith("/invite/" + me.getString("id")));
        assertEquals("￥5", ((TextView) screen.findViewById(R.id.money_tv)).getText().toString());

        ((EditText) screen.findViewById(R.id.recommend_et)).setText(inviter.getString("id"));
        screen.findViewById(R.id.recommend_btn).performClick();
        settle();
        // The inviter's id now sits in me's recommend_uid, and the inviter's money is 5.
        assertEquals(inviter.getString("id"), me.getString("recommend_uid"));
        assertEquals("5", inviter.getString("money"));

        screen.findViewById(R.id.get_money_btn).performClick();
        settle();
        // After the tap on get_money_btn the shown balance is ￥0.
        assertEquals("￥0", ((TextView) screen.findViewById(R.id.money_tv)).getText().toString());
    }
}
