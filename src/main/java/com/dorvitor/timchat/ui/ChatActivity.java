/*
 * Shows one conversation and sends into it. The list is rebuilt from the conversation's stored
 * messages whenever the message event reports a message for this peer. Typed text goes out as a
 * text message, while gifts and invitation tips go out as custom elements holding JSON with a type
 * field. The last friend-request tip in the conversation decides whether the agree and refuse bar
 * shows; answering calls the server, then sends an agree or disagree tip that hides the bar on the
 * next rebuild. The static senders can be called from elsewhere and then open this screen through
 * navToChat.
 */
package com.dorvitor.timchat.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.dorvitor.api.ApiClient;
import com.dorvitor.api.data.PublicSettingsData;
import com.dorvitor.api.request.Gift_coinAddRequest;
import com.dorvitor.api.request.Private_messageGet_user_listRequest;
import com.dorvitor.api.request.User_friendsAgreeRequest;
import com.dorvitor.api.request.User_friendsDisagreeRequest;
import com.dorvitor.api.response.Gift_coinAddResponse;
import com.dorvitor.api.response.Private_messageGet_user_listResponse;
import com.dorvitor.api.response.PublicSettingsResponse;
import com.dorvitor.api.table.GiftTable;
import com.dorvitor.api.table.YueTable;
import com.dorvitor.btc.BtcApp;
import com.dorvitor.btc.protocol.SESSION;
import com.dorvitor.timchat.adapters.ChatAdapter;
import com.dorvitor.timchat.model.Message;
import com.dorvitor.timchat.model.MessageFactory;
import com.dorvitor.timchat.model.TextMessage;
import com.dorvitor.yue.R;
import com.dorvitor.yue.controller.UserController;
import com.tencent.TIMConversation;
import com.tencent.TIMConversationType;
import com.tencent.TIMCustomElem;
import com.tencent.TIMElemType;
import com.tencent.TIMManager;
import com.tencent.TIMMessage;
import com.tencent.qcloud.presentation.event.MessageEvent;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

/**
 * The conversation with one peer: its messages, and a text box that sends. The static senders
 * put a gift or an invitation into a conversation and open it.
 */
public class ChatActivity extends Activity implements Observer {

    /**
     * Intent extra keys shared by navToChat and onCreate.
     */
    private static final String IDENTIFY = "identify";
    private static final String TYPE = "type";

    private TIMConversation conversation;
    private final List<Message> messages = new ArrayList<>();
    private ChatAdapter adapter;
    private ListView listView;
    private EditText input;
    private TextView title;
    private View answer;

    public static void navToChat(Context context, String identify, TIMConversationType type) {
        Intent intent = new Intent(context, ChatActivity.class);
        intent.putExtra(IDENTIFY, identify);
        intent.putExtra(TYPE, type);
        // Starting an activity from a context that is not an Activity, such as the application,
        // requires the new-task flag.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /** Pays for the gift through the server, then sends it into the chat and opens the chat. */
    public static void sendGiftToChat(final Context context, final String identify, final TIMConversationType type,
                                      final String giftId, String total) {
        Gift_coinAddRequest request = Gift_coinAddRequest.getInstance();
        request.gift_id = giftId;
        request.to_uid = identify;
        request.total = total;
        // The gift is sent and the chat opened only when the server succeeds; on failure the
        // client's listener just shows a toast.
        apiClient(context).doGift_coinAdd(request, new ApiClient.OnSuccessListener() {
            @Override
            public void callback(JSONObject data) {
                Gift_coinAddResponse response = new Gift_coinAddResponse(data);
                // Keeps the local coin balance in step with the count the server returns after
                // paying.
                if (UserController.getInstance().getUser() != null) {
                    UserController.getInstance().getUser().coins = response.data.coin;
                }
                // Falls back to a gift that carries only its id; when several table entries match,
                // the last one wins.
                GiftTable gift = new GiftTable();
                gift.id = giftId;
                if (BtcApp.getInstance().giftTables != null) {
                    for (GiftTable gt : BtcApp.getInstance().giftTables) {
                        if (giftId.equals(gt.id)) {
                            gift = gt;
                        }
                    }
                }
                try {
                    // The content is {"type":"gift","gift":...}; tipKind returns null for it, so
                    // gifts never change the answer bar.
                    send(identify, type, new JSONObject().put("type", "gift").put("gift", gift.toJson()));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                navToChat(context, identify, type);
            }
        });
    }

    /** Invites the peer to one's own yue. */
    public static void sendInviteToChat(Context context, String identify, TIMConversationType type, YueTable yt) {
        // The tip text is a string resource filled with the yue's title; a tip of kind invite from
        // the other side shows that side's answer bar.
        sendTip(identify, type, "invite", context.getString(R.string.chat_invite_tip, yt.title));
        navToChat(context, identify, type);
    }

    /** Asks the peer to take one into the peer's yue. */
    public static void sendBeInviteToChat(Context context, String identify, TIMConversationType type, YueTable yt) {
        sendTip(identify, type, "pend", context.getString(R.string.chat_pend_tip, yt.title));
        navToChat(context, identify, type);
    }

    private static void sendTip(String identify, TIMConversationType type, String kind, String tip) {
        try {
            // The tip content is {"type":kind,"tipMsg":tip}, which tipKind reads back.
            send(identify, type, new JSONObject().put("type", kind).put("tipMsg", tip));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private static void send(String identify, TIMConversationType type, JSONObject content) {
        TIMCustomElem elem = new TIMCustomElem();
        // Encoding as UTF-8 here matches the decoding in tipKind.
        elem.setData(content.toString().getBytes(StandardCharsets.UTF_8));
        TIMMessage msg = new TIMMessage();
        msg.addElement(elem);
        // Sends through a conversation looked up by type and id, so it works without this screen
        // being open.
        TIMManager.getInstance().getConversation(type, identify).sendMessage(msg);
    }

    /** An API client on the app's API setting and session that toasts a failed request's reason. */
    private static ApiClient apiClient(final Context context) {
        // An Activity is passed only when the context is one; any other context passes null.
        return new ApiClient(context instanceof Activity ? (Activity) context : null, new ApiClient.OnApiClientListener() {
            @Override
            public void afterAjaxPost(JSONObject data, String url, boolean showProgress) {
                // Null data means the request got no reply; a status other than 1 is a server
                // refusal, and its reason is in result.
                if (data == null) {
                    Toast.makeText(context, "网络错误，请检查网络设置", Toast.LENGTH_SHORT).show();
                } else if (data.optInt("status") != 1) {
                    Toast.makeText(context, data.optString("result"), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void beforeAjaxPost(JSONObject data, String url, boolean showProgress) {
            }

            @Override
            public String getApiUrl() {
                return BtcApp.getInstance().getApiUrl();
            }

            @Override
            public String getToken() {
                return SESSION.getInstance().token;
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat);
        String identify = getIntent().getStringExtra(IDENTIFY);
        TIMConversationType type = (TIMConversationType) getIntent().getSerializableExtra(TYPE);
        // A missing type falls back to a one-to-one conversation.
        conversation = TIMManager.getInstance().getConversation(type == null ? TIMConversationType.C2C : type, identify);
        title = (TextView) findViewById(R.id.chat_title);
        // Shows the raw id until the server request below returns the user's name.
        title.setText(identify);
        listView = (ListView) findViewById(R.id.chat_list);
        input = (EditText) findViewById(R.id.chat_input);
        adapter = new ChatAdapter(this, messages);
        listView.setAdapter(adapter);
        findViewById(R.id.chat_send).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = input.getText().toString().trim();
                // Blank or whitespace-only input sends nothing.
                if (!text.isEmpty()) {
                    TextMessage message = new TextMessage(text);
                    // The list is not changed here; it changes only when showMessages rebuilds it
                    // from the conversation.
                    conversation.sendMessage(message.getMessage());
                    input.setText("");
                }
            }
        });
        answer = findViewById(R.id.chat_answer);
        findViewById(R.id.chat_agree).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                answer(true);
            }
        });
        findViewById(R.id.chat_disagree).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                answer(false);
            }
        });
        findViewById(R.id.chat_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Paired with deleteObserver in onDestroy.
        MessageEvent.getInstance().addObserver(this);
        showMessages();

        Private_messageGet_user_listRequest request = new Private_messageGet_user_listRequest();
        request.ids = identify;
        apiClient(this).doPrivate_messageGet_user_list(request, new ApiClient.OnSuccessListener() {
            @Override
            public void callback(JSONObject data) {
                Private_messageGet_user_listResponse response = new Private_messageGet_user_listResponse(data);
                // An empty user list leaves the id as the title.
                if (!response.data.list.isEmpty()) {
                    title.setText(response.data.list.get(0).username);
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Without this, the event would keep holding the finished activity and keep calling update
        // on it.
        MessageEvent.getInstance().deleteObserver(this);
        super.onDestroy();
    }

    /** A new message: the list is read again if it belongs to this conversation. */
    @Override
    public void update(Observable observable, Object data) {
        TIMMessage msg = (TIMMessage) data;
        // Messages from other peers are ignored; a match rebuilds the whole list instead of
        // appending.
        if (conversation.getPeer().equals(msg.getConversation().getPeer())) {
            showMessages();
        }
    }

    private void showMessages() {
        // Rebuilt from scratch each time, so the list mirrors the conversation's stored messages.
        messages.clear();
        // the peer's invite or request to join waits for an answer until either side sends another tip
        boolean waiting = false;
        for (TIMMessage msg : conversation.getMessages()) {
            Message message = MessageFactory.getMessage(msg);
            // Messages the factory maps to null are left out of the list but still count as tips
            // below.
            if (message != null) {
                messages.add(message);
            }
            String kind = tipKind(msg);
            if (kind != null) {
                // Each tip overrides the earlier state: an invite or pend from the peer sets it,
                // and a later agree or disagree from either side clears it.
                waiting = !msg.isSelf() && ("invite".equals(kind) || "pend".equals(kind));
            }
        }
        adapter.notifyDataSetChanged();
        // Scrolls to the newest message at the bottom.
        listView.setSelection(messages.size() - 1);
        answer.setVisibility(waiting ? View.VISIBLE : View.GONE);
    }

    /** The type of a friend request tip or its answer ("invite", "pend", "agree", "disagree"), else null. */
    private static String tipKind(TIMMessage msg) {
        // Only the first element is read; text messages and other non-custom messages return null
        // here.
        if (msg.getElement(0).getType() != TIMElemType.Custom) {
            return null;
        }
        try {
            String kind = new JSONObject(new String(((TIMCustomElem) msg.getElement(0)).getData(), StandardCharsets.UTF_8))
                    .optString("type");
            // Other types, such as gift, are not tips and give null.
            return Arrays.asList("invite", "pend", "agree", "disagree").contains(kind) ? kind : null;
        } catch (JSONException e) {
            return null;
        }
    }

    /** Agrees to or refuses the peer's friend request, then tells the peer with the setting's text. */
    private void answer(final boolean agree) {
        // Runs only after the server accepts the answer, so a failed request sends no tip.
        ApiClient.OnSuccessListener tell = new ApiClient.OnSuccessListener() {
            @Override
            public void callback(JSONObject data) {
                PublicSettingsData settings = PublicSettingsResponse.getInstance().data;
                // The text comes from the cached public settings, and the tip's agree or disagree
                // kind clears the answer bar on the next rebuild.
                sendTip(conversation.getPeer(), TIMConversationType.C2C, agree ? "agree" : "disagree",
                        agree ? settings.friend_agree_message : settings.friend_disagree_message);
            }
        };
        if (agree) {
            User_friendsAgreeRequest request = new User_friendsAgreeRequest();
            // The peer's id is the user id the server acts on.
            request.uid = conversation.getPeer();
            apiClient(this).doUser_friendsAgree(request, tell);
        } else {
            User_friendsDisagreeRequest request = new User_friendsDisagreeRequest();
            request.uid = conversation.getPeer();
            apiClient(this).doUser_friendsDisagree(request, tell);
        }
    }
}
