/*
 * Checks user search by tag. TagSearchResultFragment lists users who carry a tag and lets the
 * signed-in user adopt that tag. A search from the home screen opens a VIP-only result list. The
 * users helper seeds three users whose tags and VIP flags separate the cases: two carry 旅行, and
 * only one of those two is a VIP. It also places the device through NewHomeFragmentTest before the
 * home screen loads.
 */
package com.dorvitor.yue.fragment.userMainPage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.dorvitor.api.table.UserTable;
import com.dorvitor.btc.activity.BTCMainActivity;
import com.dorvitor.testing.AppTest;
import com.dorvitor.yue.R;
import com.dorvitor.yue.fragment.NewHomeFragmentTest;
import com.dorvitor.yue.fragment.NewHomeVIPSearchResultFragment;
import com.handmark.pulltorefresh.library.PullToRefreshGridView;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;

public class TagSearchResultFragmentTest extends AppTest {

    private static GridView grid(Activity activity) {
        // Both result screens use the same pull-to-refresh grid, and its inner GridView holds the
        // rows.
        return ((PullToRefreshGridView) activity.findViewById(R.id.main_grid)).getRefreshableView();
    }

    private void users() throws Exception {
        newUser("13900000001", "vip traveller").put("tags_my", "旅行,美食").put("is_vip", "1");
        newUser("13900000002", "traveller").put("tags_my", "旅行");
        // The cinephile is a VIP without 旅行, so a VIP search for 旅行 must leave them out.
        newUser("13900000003", "cinephile").put("tags_my", "电影").put("is_vip", "1");
        NewHomeFragmentTest.placeDevice(31, 121);
    }

    @Test
    public void usersOfATagListedAndTheTagTakenAsMine() throws Exception {
        JSONObject me = newUser("13800000000", "我").put("tags_my", "电影");
        signIn(me);
        users();
        Activity page = open(TagSearchResultFragment.newInstance("旅行", null));
        // Both users tagged 旅行 are listed, VIP or not.
        assertEquals(2, grid(page).getCount());
        TextView use = (TextView) page.findViewById(R.id.toprightbtn);
        // The button reads "使用" while the tag is not yet among mine.
        assertEquals("使用", use.getText().toString());
        use.performClick();
        settle();
        assertEquals("使用中", use.getText().toString());
        // Using the tag appends it to my existing tags, after 电影.
        assertEquals("电影,旅行", me.getString("tags_my"));
    }

    @Test
    public void theVipTagSearchListsOnlyVipUsersOfTheTag() throws Exception {
        signIn(newUser("13800000000", "我"));
        users();
        BTCMainActivity main = Robolectric.buildActivity(BTCMainActivity.class).setup().get();
        settle();
        EditText search = (EditText) main.findViewById(R.id.home_search);
        search.setText("旅行");
        // Sending the search action from the home box opens the VIP result screen, not the plain
        // tag screen.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Fragment result = NewHomeFragmentTest.opened(main);
        assertTrue(result instanceof NewHomeVIPSearchResultFragment);
        settle();
        GridView grid = grid(result.getActivity());
        // Of the two 旅行 users, only the VIP one is listed.
        assertEquals(1, grid.getCount());
        assertEquals("vip traveller", ((UserTable) grid.getAdapter().getItem(0)).username);
    }
}
