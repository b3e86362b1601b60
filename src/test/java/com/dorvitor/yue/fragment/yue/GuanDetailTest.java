/*
 * Opens a yue posted by an official account and walks through the actions on its detail screen.
 * After each tap it checks what the test server stored or which screen was started. Favourite
 * toggles a row, and consult records a friendship tied to the yue and opens chat. Share sends a
 * message to an existing friend, report opens a web page, and the gift button opens the sign-up
 * form. opened builds the next started PopActivity and returns the fragment it hosts.
 */
package com.dorvitor.yue.fragment.yue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.dorvitor.testing.AppTest;
import com.dorvitor.timchat.ui.ChatActivity;
import com.dorvitor.yue.R;
import com.dorvitor.yue.activity.PopActivity;
import com.dorvitor.yue.fragment.WebViewFragment;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class GuanDetailTest extends AppTest {

    private Fragment opened(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        PopActivity activity = Robolectric.buildActivity(PopActivity.class, intent).setup().get();
        settle();
        return activity.getSupportFragmentManager().findFragmentById(R.id.pop_container);
    }

    private void tap(View view) {
        view.performClick();
        settle();
    }

    @Test
    public void consultFavouriteShareReportAndSignUp() throws Exception {
        JSONObject official = newUser("13300000001", "官方");
        JSONObject me = newUser("13300000002", "小林");
        JSONObject friend = newUser("13300000003", "小王");
        // A friendship of status "1" toward the signed-in user gives the share dialog a member to
        // send to; the message assert below looks for this friend.
        server.store.insert("user_friends", new JSONObject().put("uid", friend.getString("id"))
                .put("friend_uid", me.getString("id")).put("status", "1"));
        String id = server.store.insert("yue", new JSONObject().put("uid", official.getString("id")).put("type", "1")
                .put("official_uid", official.getString("id")).put("admin_name", "官方邀约").put("title", "海边徒步")
                .put("price", "25").put("maxs", "20").put("info", "<p>徒步</p>")).getString("id");
        signIn(me);
        PopActivity detail = open(GuanDetailFragment.newInstance(id, "1"));
        assertEquals("官方邀约", ((TextView) detail.findViewById(R.id.name)).getText().toString());
        assertEquals("官推", ((TextView) detail.findViewById(R.id.top_menu_text_title)).getText().toString());

        tap(detail.findViewById(R.id.favs));
        assertEquals(me.getString("id"), server.store.find("yue_favs", "yue_id", id).getString("uid"));
        tap(detail.findViewById(R.id.favs));
        // The second tap undoes the first: the favourite row is deleted, not flagged.
        assertNull(server.store.find("yue_favs", "yue_id", id));

        tap(detail.findViewById(R.id.chat_ll));
        // Consulting ties the new friendship to this yue before chat opens. The chat target is the
        // official account, not the signed-in user.
        assertEquals(id, server.store.find("user_friends", "friend_uid", official.getString("id")).getString("yue_id"));
        Intent chat = shadowOf(detail).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(official.getString("id"), chat.getStringExtra("identify"));

        tap(detail.findViewById(R.id.toprightbtn));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.share_member));
        JSONObject message = server.store.find("message", "to_uid", friend.getString("id"));
        assertEquals("海边徒步", message.getString("title"));

        tap(detail.findViewById(R.id.toprightbtn));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.report));
        Fragment report = opened(detail);
        assertTrue(report instanceof WebViewFragment);
        // The report page is addressed by the yue's id at the end of its URL.
        assertTrue(report.getArguments().getString("url").endsWith("a=report&id=" + id));

        tap(detail.findViewById(R.id.gift_ll));
        assertTrue(opened(detail) instanceof ApplyFragment);
    }
}
