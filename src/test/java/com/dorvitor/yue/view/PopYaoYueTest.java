/*
 * Invites another user into the signed-in user's own yue from that user's profile. The chat button
 * opens a popup, and one option there records the invitation and opens chat. The test checks for a
 * yue_like row of type "1" naming the invited user. It also checks for a friendship row from
 * inviter to invitee and a ChatActivity aimed at the invitee.
 */
package com.dorvitor.yue.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.PopupWindow;

import com.dorvitor.testing.AppTest;
import com.dorvitor.timchat.ui.ChatActivity;
import com.dorvitor.yue.R;
import com.dorvitor.yue.activity.PopActivity;
import com.dorvitor.yue.fragment.userMainPage.NewUserMainPageFragment;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class PopYaoYueTest extends AppTest {

    @Test
    public void inviteAUserToMyYueFromTheirProfile() throws Exception {
        JSONObject her = newUser("13500000001", "小雨");
        JSONObject me = newUser("13500000002", "小风");
        String yueId = server.store.insert("yue", new JSONObject().put("uid", me.getString("id")).put("type", "4")
                .put("title", "周末看电影")).getString("id");
        signIn(me);
        PopActivity profile = open(NewUserMainPageFragment.newInstance(her.getString("id"), null));
        profile.findViewById(R.id.chat_btn).performClick();
        settle();
        // The popup is not a dialog, so it is read from the application's shadow as the latest
        // popup window.
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        pop.getContentView().findViewById(R.id.go_toge).performClick();
        settle();
        JSONObject like = server.store.find("yue_like", "yue_id", yueId);
        assertEquals("1", like.getString("type"));
        assertEquals(her.getString("id"), like.getString("uid"));
        assertEquals(her.getString("id"), server.store.find("user_friends", "uid", me.getString("id")).getString("friend_uid"));
        Intent chat = shadowOf(profile).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(her.getString("id"), chat.getStringExtra("identify"));
    }
}
