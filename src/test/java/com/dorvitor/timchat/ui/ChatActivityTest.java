package com.dorvitor.timchat.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.dorvitor.api.table.GiftTable;
import com.dorvitor.btc.BtcApp;
import com.dorvitor.testing.AppTest;
import com.dorvitor.testing.Wait;
import com.dorvitor.timchat.model.Message;
import com.dorvitor.yue.R;
import com.dorvitor.yue.controller.UserController;
import com.dorvitor.yue.fragment.message.MsgSwitchFragment;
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
        Wait.until(() -> "bob".equals(title.getText().toString()));
        return chat;
    }

    private void send(ChatActivity chat, String text) {
        ((EditText) chat.findViewById(R.id.chat_input)).setText(text);
        chat.findViewById(R.id.chat_send).performClick();
    }

    @Test
    public void twoTextsShowInOrderAndTheConversationIsListed() throws Exception {
        signInBoth("0");
        ChatActivity.navToChat(BtcApp.getInstance(), peer.getString("id"), TIMConversationType.C2C);
        ChatActivity chat = openedChat();

        send(chat, "hello");
        send(chat, "world");
        ListView list = (ListView) chat.findViewById(R.id.chat_list);
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("hello", ((Message) list.getAdapter().getItem(0)).getSummary());
        assertEquals("world", ((Message) list.getAdapter().getItem(1)).getSummary());
        View row = list.getAdapter().getView(1, null, list);
        assertEquals(View.VISIBLE, row.findViewById(R.id.right_panel).getVisibility());

        Activity host = open(new MsgSwitchFragment());
        ListView conversations = (ListView) host.findViewById(R.id.message_list);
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
        BtcApp.getInstance().giftTables = new ArrayList<>();
        for (int i = 0; i < gifts.length(); i++) {
            BtcApp.getInstance().giftTables.add(new GiftTable(gifts.getJSONObject(i)));
        }
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();

        ChatActivity.sendGiftToChat(host, peer.getString("id"), TIMConversationType.C2C, "1", "1");
        Wait.until(() -> "90".equals(UserController.getInstance().getUser().coins));
        assertEquals("90", server.store.user(me.getString("id")).getString("coins"));
        assertEquals("10", server.store.user(peer.getString("id")).getString("coins"));
        ChatActivity chat = openedChat();
        ListView list = (ListView) chat.findViewById(R.id.chat_list);
        assertEquals(1, list.getAdapter().getCount());
        LinearLayout bubble = (LinearLayout) list.getAdapter().getView(0, null, list).findViewById(R.id.right_message);
        LinearLayout gift = (LinearLayout) bubble.getChildAt(0);
        assertEquals("玫瑰", ((TextView) gift.getChildAt(1)).getText().toString());

        ChatActivity.sendGiftToChat(host, peer.getString("id"), TIMConversationType.C2C, "3", "1");
        Wait.until(() -> "约币不足，请先充值".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("90", server.store.user(me.getString("id")).getString("coins"));
        assertNull(shadowOf(BtcApp.getInstance()).getNextStartedActivity());
        assertEquals(1, list.getAdapter().getCount());
    }
}
