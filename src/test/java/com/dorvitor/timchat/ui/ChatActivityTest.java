/*
 * Tests the chat screen with two users, alice and bob, made in the server store. signInBoth makes
 * both users and signs alice in to the app and to IM. ChatActivity's static entry points start
 * chats from the application context. openedChat takes that intent, builds the activity and waits
 * until the title shows bob, which marks the peer's profile as loaded. inviteAndAnswer keeps
 * alice's chat alive while signIn switches the app to bob and back. As a result, the order of its
 * steps decides which user each request is sent as. Results are checked through list adapters,
 * store tables, stored coins and toasts.
 */
package com.dorvitor.timchat.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.dorvitor.api.response.PublicSettingsResponse;
import com.dorvitor.api.table.GiftTable;
import com.dorvitor.api.table.YueTable;
import com.dorvitor.btc.BtcApp;
import com.dorvitor.testing.AppTest;
import com.dorvitor.testing.Wait;
import com.dorvitor.timchat.model.Message;
import com.dorvitor.yue.R;
import com.dorvitor.yue.controller.UserController;
import com.dorvitor.yue.fragment.message.MsgSwitchFragment;
import com.dorvitor.yue.fragment.myfriend.FriendInRelaFragment;
import com.tencent.TIMCallBack;
import com.tencent.TIMConversationType;
import com.tencent.qcloud.presentation.business.LoginBusiness;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

public class ChatActivityTest extends AppTest {

    private JSONObject me;
    private JSONObject peer;

    /** Signs in to the app and to IM, as the login screen does. */
    private void signInBoth(String coins) throws Exception {
        // Coins are set on the returned object before signIn builds the app's UserTable from it.
        me = newUser("13800000001", "alice").put("coins", coins);
        peer = newUser("13800000002", "bob");
        signIn(me);
        LoginBusiness.loginIm(me.getString("id"), "sig", new TIMCallBack() {
            public void onError(int code, String desc) {
            }

            public void onSuccess() {
            }
        });
    }

    /** The ChatActivity that the last navToChat started. */
    private ChatActivity openedChat() {
        Intent intent = shadowOf(BtcApp.getInstance()).getNextStartedActivity();
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, intent).setup().get();
        TextView title = (TextView) chat.findViewById(R.id.chat_title);
        // The title changes only after the peer's profile arrives asynchronously, so waiting on it
        // means the chat has finished loading.
        Wait.until(() -> "bob".equals(title.getText().toString()));
        return chat;
    }

    private void send(ChatActivity chat, String text) {
        ((EditText) chat.findViewById(R.id.chat_input)).setText(text);
        chat.findViewById(R.id.chat_send).performClick();
    }

    /**
     * alice invites bob to her yue as PopYaoYue does (a friend request, then the invite tip), bob
     * signs in, opens the chat and answers; alice signs in again with her chat still open.
     */
    private ChatActivity[] inviteAndAnswer(int button) throws Exception {
        signInBoth("0");
        // Loads the public settings from the store's seed, because AppTest clears such shared
        // response objects before every test.
        PublicSettingsResponse.getInstance().fromJson(new JSONObject().put("data", server.store.seed.getJSONObject("settings")));
        // A pending friend row from alice to bob, with status 0, which the answer then resolves.
        server.store.insert("user_friends", new JSONObject().put("uid", me.getString("id"))
                .put("friend_uid", peer.getString("id")).put("status", "0"));
        YueTable yue = new YueTable();
        yue.title = "周末看电影";
        ChatActivity.sendInviteToChat(BtcApp.getInstance(), peer.getString("id"), TIMConversationType.C2C, yue);
        ChatActivity hers = openedChat();
        // The sender's own chat shows no answer buttons.
        assertEquals(View.GONE, hers.findViewById(R.id.chat_answer).getVisibility());

        // Switches the app to bob while alice's ChatActivity stays open, so her chat must pick up
        // his answer.
        signIn(peer);
        ChatActivity.navToChat(BtcApp.getInstance(), me.getString("id"), TIMConversationType.C2C);
        ChatActivity his = Robolectric.buildActivity(ChatActivity.class,
                shadowOf(BtcApp.getInstance()).getNextStartedActivity()).setup().get();
        settle();
        // The recipient sees the answer bar, and it disappears after he clicks a button.
        assertEquals(View.VISIBLE, his.findViewById(R.id.chat_answer).getVisibility());
        his.findViewById(button).performClick();
        settle();
        assertEquals(View.GONE, his.findViewById(R.id.chat_answer).getVisibility());
        // Alice is signed in again so that callers check from her side.
        signIn(me);
        return new ChatActivity[] {hers, his};
    }

    private static String last(ChatActivity chat) {
        ListView list = (ListView) chat.findViewById(R.id.chat_list);
        // Takes the last item at count minus one; an empty list would make this throw.
        return ((Message) list.getAdapter().getItem(list.getAdapter().getCount() - 1)).getSummary();
    }

    @Test
    public void anAgreedInviteMakesFriendsAndTheAnswerReachesTheOpenChat() throws Exception {
        ChatActivity[] chats = inviteAndAnswer(R.id.chat_agree);
        assertEquals("我已同意你的好友申请", last(chats[0]));
        // Alice's open chat holds exactly the invite and bob's answer.
        assertEquals(2, ((ListView) chats[0].findViewById(R.id.chat_list)).getAdapter().getCount());
        for (JSONObject user : new JSONObject[] {me, peer}) {
            signIn(user);
            Activity friends = open(new FriendInRelaFragment());
            ListView list = (ListView) friends.findViewById(R.id.social_list);
            // Header and footer views are taken off the adapter count, so each side lists exactly
            // one friend.
            assertEquals(1, list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount());
        }
    }

    @Test
    public void aRefusedInviteMakesNoFriends() throws Exception {
        ChatActivity[] chats = inviteAndAnswer(R.id.chat_disagree);
        assertEquals("我拒绝了你的好友申请", last(chats[0]));
        // A refusal leaves no row, not even the pending one, in user_friends.
        assertTrue(server.store.table("user_friends").isEmpty());
    }

    @Test
    public void twoTextsShowInOrderAndTheConversationIsListed() throws Exception {
        signInBoth("0");
        ChatActivity.navToChat(BtcApp.getInstance(), peer.getString("id"), TIMConversationType.C2C);
        ChatActivity chat = openedChat();

        send(chat, "hello");
        // Sent straight after one another, so the list must keep the order of sending.
        send(chat, "world");
        ListView list = (ListView) chat.findViewById(R.id.chat_list);
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("hello", ((Message) list.getAdapter().getItem(0)).getSummary());
        assertEquals("world", ((Message) list.getAdapter().getItem(1)).getSummary());
        View row = list.getAdapter().getView(1, null, list);
        // The right panel is the side used for the signed-in user's own messages.
        assertEquals(View.VISIBLE, row.findViewById(R.id.right_panel).getVisibility());

        Activity host = open(new MsgSwitchFragment());
        ListView conversations = (ListView) host.findViewById(R.id.message_list);
        // The only conversation is the one with bob; its name row loads asynchronously, hence the
        // wait before reading it.
        assertEquals(1, conversations.getAdapter().getCount());
        Wait.until(() -> "bob".equals(((TextView) conversations.getAdapter().getView(0, null, conversations)
                .findViewById(R.id.conv_name)).getText().toString()));
        View conversation = conversations.getAdapter().getView(0, null, conversations);
        assertEquals("world", ((TextView) conversation.findViewById(R.id.conv_last)).getText().toString());
    }

    @Test
    public void aGiftIsPaidThenShownAndRefusedWhenCoinsAreShort() throws Exception {
        signInBoth("100");
        // the gift list as the login screen keeps it from /private_message/detail
        JSONArray gifts = server.store.seedList("gifts");
        // Fills the gift list from the seed, because the chat looks gifts up there.
        BtcApp.getInstance().giftTables = new ArrayList<>();
        for (int i = 0; i < gifts.length(); i++) {
            BtcApp.getInstance().giftTables.add(new GiftTable(gifts.getJSONObject(i)));
        }
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();

        // Alice starts with 100 coins; paying for this gift leaves her 90 and puts 10 on bob. The
        // waits and assertions check both the app's user and the store.
        ChatActivity.sendGiftToChat(host, peer.getString("id"), TIMConversationType.C2C, "1", "1");
        Wait.until(() -> "90".equals(UserController.getInstance().getUser().coins));
        assertEquals("90", server.store.user(me.getString("id")).getString("coins"));
        assertEquals("10", server.store.user(peer.getString("id")).getString("coins"));
        ChatActivity chat = openedChat();
        ListView list = (ListView) chat.findViewById(R.id.chat_list);
        assertEquals(1, list.getAdapter().getCount());
        // The gift is drawn inside the right-hand bubble; the second child of its first child
        // holds the gift's name.
        LinearLayout bubble = (LinearLayout) list.getAdapter().getView(0, null, list).findViewById(R.id.right_message);
        LinearLayout gift = (LinearLayout) bubble.getChildAt(0);
        assertEquals("玫瑰", ((TextView) gift.getChildAt(1)).getText().toString());

        // This gift costs more than the 90 coins left, so it is refused. A toast is shown, alice's
        // coins stay at 90, no chat is started and the list still holds one item.
        ChatActivity.sendGiftToChat(host, peer.getString("id"), TIMConversationType.C2C, "3", "1");
        Wait.until(() -> "约币不足，请先充值".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("90", server.store.user(me.getString("id")).getString("coins"));
        assertNull(shadowOf(BtcApp.getInstance()).getNextStartedActivity());
        assertEquals(1, list.getAdapter().getCount());
    }
}
