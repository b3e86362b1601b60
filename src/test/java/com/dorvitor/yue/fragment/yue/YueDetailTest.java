/*
 * Covers one yue from both sides. First a second user shares it and asks to join; then its author
 * sees that request, pins the yue and deletes it. signIn switches the user between the two halves,
 * and each half opens a fresh detail screen so the page loads as that user. Server rows and the
 * author's coins are checked after each action.
 */
package com.dorvitor.yue.fragment.yue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.dorvitor.api.response.PublicSettingsResponse;
import com.dorvitor.testing.AppTest;
import com.dorvitor.timchat.ui.ChatActivity;
import com.dorvitor.tframework.view.MyDialog;
import com.dorvitor.yue.R;
import com.dorvitor.yue.activity.PopActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class YueDetailTest extends AppTest {

    private PopActivity next(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        PopActivity activity = Robolectric.buildActivity(PopActivity.class, intent).setup().get();
        settle();
        return activity;
    }

    private void tap(View view) {
        view.performClick();
        settle();
    }

    @Test
    public void askToJoinThenTheAuthorSeesTheLikerPinsAndDeletes() throws Exception {
        JSONObject author = newUser("13400000001", "阿飞").put("coins", "30");
        JSONObject me = newUser("13400000002", "阿花");
        String id = server.store.insert("yue", new JSONObject().put("uid", author.getString("id")).put("type", "2")
                .put("title", "自驾去海边").put("remark", "带上相机").put("is_top", "0")).getString("id");

        signIn(me);
        // The public settings are loaded from the server's seed before sharing. The share link
        // checked below ends with the server's share path and the yue id.
        PublicSettingsResponse.getInstance().fromJson(new JSONObject().put("data", server.store.seed.getJSONObject("settings")));
        PopActivity detail = open(TrendTravelDetailFragment.newInstance(id, "2"));
        tap(detail.findViewById(R.id.toprightbtn));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.share));
        // The started intent wraps the actual share intent under EXTRA_INTENT, as a chooser does,
        // and the text is read from the inner one.
        Intent shared = shadowOf(detail).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT).endsWith(" http://localhost/share/yue/" + id));
        TrendTravelDetailFragment page = (TrendTravelDetailFragment) detail.getSupportFragmentManager().findFragmentById(R.id.pop_container);
        assertEquals("带上相机", ((TextView) page.headview.findViewById(R.id.abst)).getText().toString());
        // ll1 is checked while the viewer is signed in, and ll3 further down while the author is
        // signed in.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.ll1).getVisibility());
        tap(detail.findViewById(R.id.chat_ll));
        // Asking to join leaves a yue_like row of type "2" before the chat with the author opens.
        assertEquals("2", server.store.find("yue_like", "yue_id", id).getString("type"));
        Intent chat = shadowOf(detail).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(author.getString("id"), chat.getStringExtra("identify"));

        signIn(author);
        detail = open(TrendTravelDetailFragment.newInstance(id, "2"));
        page = (TrendTravelDetailFragment) detail.getSupportFragmentManager().findFragmentById(R.id.pop_container);
        assertEquals("阿花", page.l.get(0).user.username);
        pull(page.square_list, true);
        settle();
        // A pull refresh must replace the one liker row, not add a second copy.
        assertEquals(1, page.l.size());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.ll3).getVisibility());
        tap(detail.findViewById(R.id.top_yue));
        PopActivity top = next(detail);
        tap(top.findViewById(R.id.set_top));
        assertEquals("1", server.store.find("yue", "id", id).getString("is_top"));
        // Pinning charges the author: coins go from 30 to 20, a cost of 10.
        assertEquals("20", author.getString("coins"));
        assertTrue(top.isFinishing());

        tap(detail.findViewById(R.id.toprightbtn));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.delete));
        // Delete asks again in a MyDialog; only its positive button removes the row and closes the
        // detail screen.
        tap(((MyDialog) ShadowDialog.getLatestDialog()).positive);
        assertNull(server.store.find("yue", "id", id));
        assertTrue(detail.isFinishing());
    }
}
