/*
 * Seeds twelve yues from two authors and opens the main screen's yue tab. It checks how
 * SolicitationFragment's list grows, narrows and empties as the test switches tabs, loads more,
 * refreshes and applies filters. Each count is read after settle, so it reflects the list once the
 * server's answers have arrived. filter runs the filter screen by hand and returns its result to
 * the main activity.
 */
package com.dorvitor.yue.fragment.yue;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import com.dorvitor.btc.activity.BTCMainActivity;
import com.dorvitor.testing.AppTest;
import com.dorvitor.yue.R;
import com.dorvitor.yue.activity.PopActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

public class BrowseYuesTest extends AppTest {

    /**
     * Each row gets a title of the form 约<type>-<i>, so the first type "3" row reads 约3-0. None of
     * the rows is pinned.
     */
    private void yues(JSONObject author, String type, int count) throws Exception {
        for (int i = 0; i < count; i++) {
            server.store.insert("yue", new JSONObject().put("uid", author.getString("id")).put("type", type)
                    .put("title", "约" + type + "-" + i).put("is_top", "0"));
        }
    }

    @Test
    public void browseByTabFilterRefreshAndLoadMore() throws Exception {
        JSONObject he = newUser("13600000001", "阿强");
        JSONObject she = newUser("13600000002", "阿美").put("sex", "2");
        yues(he, "2", 11);
        yues(she, "3", 1);
        signIn(newUser("13600000003", "我"));
        BTCMainActivity tab = Robolectric.buildActivity(BTCMainActivity.class).setup().get();
        tab.findViewById(R.id.tab_yue).performClick();
        settle();
        SolicitationFragment list = (SolicitationFragment) tab.getSupportFragmentManager().findFragmentById(R.id.main_container);
        // The first page holds 10 of the 14 visible rows, and one load-more fetches the rest.
        assertEquals(10, list.list.size());
        list.onLoadMore();
        settle();
        // 11 + 1 and the two official yues of the seed
        assertEquals(14, list.list.size());

        tab.findViewById(R.id.lx).performClick();
        settle();
        assertEquals(10, list.list.size());
        list.onLoadMore();
        settle();
        // This tab holds only the 11 type "2" rows: a page of 10, then 1 more.
        assertEquals(11, list.list.size());
        tab.findViewById(R.id.cf).performClick();
        settle();
        // Only the single type "3" row is left, the one posted by the second author.
        assertEquals("约3-0", list.list.get(0).title);
        assertEquals(1, list.list.size());
        // two quick taps: only the last tab's rows
        tab.findViewById(R.id.lx).performClick();
        tab.findViewById(R.id.cf).performClick();
        settle();
        assertEquals(1, list.list.size());
        // a tap on the tab strip above the rows opens nothing
        list.silic_list.performItemClick(null, 1, 1);
        assertEquals(null, shadowOf(tab).getNextStartedActivity());

        tab.findViewById(R.id.all).performClick();
        settle();
        filter(tab, R.id.sex_3);
        // women only: hers and the official account's
        assertEquals(3, list.list.size());
        pull(list.silic_list, true);
        settle();
        // A pull refresh replaces the rows rather than adding to them, so the count stays at 3.
        assertEquals(3, list.list.size());
        // video-verified authors too: nobody, and no card of the last list stays up
        filter(tab, R.id.video_switch);
        assertEquals(0, list.list.size());
        // With no rows, the only children left in the ListView are its header and footer views.
        assertEquals(list.silic_list.getHeaderViewsCount() + list.silic_list.getFooterViewsCount(), list.silic_list.getChildCount());
        // a pull on the empty list ends when its answer comes
        pull(list.silic_list, true);
        settle();
        assertEquals("下拉刷新", ((TextView) list.silic_list.findViewById(R.id.xlistview_header_hint)).getText().toString());
    }

    /** Opens the filter from the list's 筛选, taps option and applies it. */
    private void filter(BTCMainActivity tab, int option) {
        tab.findViewById(R.id.topleftbtn).performClick();
        settle();
        // The filter is a separate activity started for a result. Robolectric only records that
        // start, so the test builds the activity from the recorded intent.
        ShadowActivity.IntentForResult asked = shadowOf(tab).getNextStartedActivityForResult();
        PopActivity filter = Robolectric.buildActivity(PopActivity.class, asked.intent).setup().get();
        filter.findViewById(option).performClick();
        settle();
        filter.findViewById(R.id.toprightbtn).performClick();
        // The result goes back under the request code the main activity asked with, as a real
        // return would carry it.
        shadowOf(tab).callOnActivityResult(asked.requestCode, shadowOf(filter).getResultCode(), shadowOf(filter).getResultIntent());
        settle();
    }
}
