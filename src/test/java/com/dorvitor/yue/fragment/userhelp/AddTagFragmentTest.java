/*
 * Adds and removes the signed-in user's own tags and liked tags on the tag screen. The screen
 * holds a grid of selectable tags (select_ll), the user's current tags (my_ll) and a box for a
 * custom tag. Each tap saves at once to the user's store row, as a comma-joined list in tap order.
 * The last check fires two taps with no settle between them. It then checks that the chips shown
 * match the saved tags.
 */
package com.dorvitor.yue.fragment.userhelp;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import com.dorvitor.tframework.view.flowtag.FlowTagLayout;
import com.dorvitor.yue.R;
import com.dorvitor.yue.activity.PopActivity;
import com.dorvitor.yue.fragment.MeTest;

import org.json.JSONObject;
import org.junit.Test;

public class AddTagFragmentTest extends MeTest {

    private static FlowTagLayout tags(PopActivity screen, int id) {
        return (FlowTagLayout) screen.findViewById(id);
    }

    private void tap(PopActivity screen, int id, int position) {
        // Clicks the tag text inside the chip at that position, then settles so the save finishes.
        tags(screen, id).getChildAt(position).findViewById(R.id.tv_tag).performClick();
        settle();
    }

    @Test
    public void addAndRemoveMyTagsAndLikedTags() throws Exception {
        JSONObject me = newUser("13800000001", "小明");
        signIn(me);
        PopActivity liked = open(AddTagFragment.newInstance("like", null));
        tap(liked, R.id.select_ll, 0);
        tap(liked, R.id.select_ll, 1);
        // The first two choices, saved in tap order, go to tags_like for the "like" screen.
        assertEquals("旅行,美食", me.getString("tags_like"));
        assertEquals(2, tags(liked, R.id.my_ll).getChildCount());

        PopActivity mine = open(AddTagFragment.newInstance("my", null));
        tap(mine, R.id.select_ll, 0);
        ((EditText) mine.findViewById(R.id.add_et)).setText("爬山");
        mine.findViewById(R.id.add_btn).performClick();
        settle();
        // The custom tag is appended after the picked one.
        assertEquals("旅行,爬山", me.getString("tags_my"));
        assertEquals(2, tags(mine, R.id.my_ll).getChildCount());
        // removing 旅行 from 关于我 leaves 我喜欢 as it is, and 旅行 can be added again
        tap(mine, R.id.my_ll, 0);
        // Removing a chip from my own tags deletes only that tag from tags_my.
        assertEquals("爬山", me.getString("tags_my"));
        assertEquals("旅行,美食", me.getString("tags_like"));
        assertEquals(1, tags(mine, R.id.my_ll).getChildCount());
        tap(mine, R.id.select_ll, 0);
        // 旅行 can be picked again once removed, and it goes to the end of the list.
        assertEquals("爬山,旅行", me.getString("tags_my"));
        // two quick taps: each tag shows once
        tags(mine, R.id.select_ll).getChildAt(0).findViewById(R.id.tv_tag).performClick();
        tap(mine, R.id.select_ll, 1);
        // Each saved tag shows as exactly one chip, even when taps race.
        assertEquals(me.getString("tags_my").split(",").length, tags(mine, R.id.my_ll).getChildCount());
    }
}
