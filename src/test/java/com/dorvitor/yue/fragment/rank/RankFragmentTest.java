/*
 * Seeds three users with scores 5, 50 and 20 and checks that the rank list puts them highest
 * first, numbering rows from 1.
 */
package com.dorvitor.yue.fragment.rank;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.dorvitor.testing.AppTest;
import com.dorvitor.yue.R;
import com.dorvitor.yue.activity.PopActivity;

import org.junit.Test;

public class RankFragmentTest extends AppTest {

    @Test
    public void usersShowInScoreOrderNumberedFromOne() throws Exception {
        signIn(newUser("13800000001", "alice").put("score", "5"));
        newUser("13800000002", "bob").put("score", "50");
        newUser("13800000003", "carol").put("score", "20");
        PopActivity activity = open(RankFragment.newInstance(null, null));

        // The list has header views, so its adapter is a HeaderViewListAdapter; the wrapped
        // adapter gives row positions without the header offset.
        ListAdapter rows = ((HeaderViewListAdapter) ((RankFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.pop_container)).rank_list.getAdapter()).getWrappedAdapter();
        assertEquals(3, rows.getCount());
        String[] names = {"bob", "carol", "alice"};
        for (int i = 0; i < 3; i++) {
            View row = rows.getView(i, null, null);
            assertEquals(names[i], ((TextView) row.findViewById(R.id.name)).getText().toString());
            // Row i shows rank i + 1: bob with 50 is 1, carol with 20 is 2, and alice with 5 is 3.
            assertEquals("" + (i + 1), ((TextView) row.findViewById(R.id.rank_num)).getText().toString());
        }
    }
}
