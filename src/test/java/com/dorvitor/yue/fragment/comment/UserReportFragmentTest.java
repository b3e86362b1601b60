/*
 * Tests reporting a user. A submit with no reason chosen is refused with a toast. The reason list
 * then has four entries, and ticking the second and submitting writes a content_report row for the
 * user with content type "user", then closes the screen.
 */
package com.dorvitor.yue.fragment.comment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dorvitor.testing.AppTest;
import com.dorvitor.yue.R;
import com.dorvitor.yue.activity.PopActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class UserReportFragmentTest extends AppTest {

    @Test
    public void reportsAUserWithAReasonFromTheServersList() throws Exception {
        JSONObject bad = newUser("13900000002", "bad");
        signIn(newUser("13900000001", "me"));
        UserReportFragment report = UserReportFragment.newInstance(bad.getString("id"), "user");
        PopActivity activity = open(report);

        // right_btn is tapped before any reason is ticked.
        report.right_btn.performClick();
        settle();
        assertEquals("请选择举报原因！", ShadowToast.getTextOfLatestToast());

        assertEquals(4, report.reason.getAdapter().getCount());
        // The second reason row, at position 1, carries reason id "2".
        report.rca.getView(1, null, report.reason).findViewById(R.id.r_check).performClick();
        report.right_btn.performClick();
        settle();
        JSONObject row = server.store.table("content_report").get(0);
        assertEquals("2", row.getString("reason_id"));
        assertEquals(bad.getString("id"), row.getString("content_id"));
        assertEquals("user", row.getString("content_type"));
        assertTrue(activity.isFinishing());
    }
}
