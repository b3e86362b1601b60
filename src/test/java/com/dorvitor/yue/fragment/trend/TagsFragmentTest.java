/*
 * Opens the tag editor the way a caller fragment does, with 美食 and 电影 to choose from and 旅行
 * already chosen. It then moves, types and deletes tags and checks what the editor hands back. It
 * also checks that the profile's tags_my on the server stays 旅行,茶 throughout. Caller keeps the
 * tags only from a reply whose request code and result code are both 3.
 */
package com.dorvitor.yue.fragment.trend;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.dorvitor.testing.AppTest;
import com.dorvitor.yue.R;
import com.dorvitor.yue.activity.PopActivity;
import com.dorvitor.yue.fragment.BaseShikuFragment;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.Arrays;

public class TagsFragmentTest extends AppTest {

    /** Opens the tag editor as its caller does and keeps what comes back. */
    public static class Caller extends BaseShikuFragment {
        ArrayList<String> tags;

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            // Both codes must be 3: the request code is the one passed to
            // startActivityForResultWithFragment below, and the result code is what the editor
            // sets when going back; any other reply leaves tags null.
            if (requestCode == 3 && resultCode == 3) {
                tags = data.getStringArrayListExtra("tags");
            }
        }
    }

    @Test
    public void movesTypesAndDeletesTagsAndHandsThemBack() throws Exception {
        JSONObject me = newUser("13900000001", "me").put("tags_my", "旅行,茶");
        signIn(me);
        Caller caller = new Caller();
        PopActivity callerActivity = open(caller);
        caller.startActivityForResultWithFragment(TagsFragment.newInstance(
                new ArrayList<>(Arrays.asList("美食", "电影")), new ArrayList<>(Arrays.asList("旅行")), "标签"), 3);
        ShadowActivity.IntentForResult started = shadowOf(callerActivity).getNextStartedActivityForResult();
        PopActivity tagsActivity = Robolectric.buildActivity(PopActivity.class, started.intent).setup().get();
        TagsFragment tags = (TagsFragment) tagsActivity.getSupportFragmentManager().findFragmentById(R.id.pop_container);

        tags.select_ll.getChildAt(1).performClick(); // 电影 joins mine
        tags.my_ll.getChildAt(0).performClick(); // 旅行 goes back
        // Typed tags are separated by a space: "茶 书" adds two, making mine 电影, 茶, 书 before the
        // delete.
        tags.add_et.setText("茶 书");
        tagsActivity.findViewById(R.id.add_btn).performClick();
        settle();
        tags.my_ll.getChildAt(1).performClick(); // a typed tag only leaves the list: my profile keeps 茶
        settle();
        // tags_my is still 旅行,茶, even though the editor moved 旅行 out and deleted 茶.
        assertEquals("旅行,茶", server.store.user(me.getString("id")).getString("tags_my"));
        assertEquals("书", ((TextView) tags.my_ll.getChildAt(1)).getText().toString());

        // Going back sets the editor's result, which is then delivered to the caller by hand,
        // leaving 电影 and 书.
        tagsActivity.findViewById(R.id.backbtn).performClick();
        settle();
        shadowOf(callerActivity).receiveResult(started.intent, shadowOf(tagsActivity).getResultCode(),
                shadowOf(tagsActivity).getResultIntent());
        assertEquals(Arrays.asList("电影", "书"), caller.tags);
    }
}
