/*
 * Lists the Tencent IM conversations and adds user profiles fetched from the app server. refresh
 * copies the IM conversation list and redraws at once, with peer ids as names. It then asks the
 * server for those peers' profiles and the last system message, and redraws again with names and
 * avatars. refresh runs when the view is created, on a pull to refresh, and whenever MessageEvent
 * notifies this observer, which is registered in onCreateView and removed in onDestroyView.
 */
package com.dorvitor.yue.fragment.message;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.dorvitor.api.ApiClient;
import com.dorvitor.api.request.Private_messageGet_user_listRequest;
import com.dorvitor.api.response.Private_messageGet_user_listResponse;
import com.dorvitor.api.table.UserTable;
import com.dorvitor.tframework.utils.Utils;
import com.dorvitor.timchat.model.Message;
import com.dorvitor.timchat.model.MessageFactory;
import com.dorvitor.timchat.ui.ChatActivity;
import com.dorvitor.timchat.utils.TimeUtil;
import com.dorvitor.yue.R;
import com.dorvitor.yue.fragment.BaseShikuFragment;
import com.tencent.TIMConversation;
import com.tencent.TIMConversationType;
import com.tencent.TIMManager;
import com.tencent.TIMMessage;
import com.tencent.qcloud.presentation.event.MessageEvent;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;

/**
 * The conversations, newest first: each peer's name and avatar (from the server), the last
 * message and its time. A row opens the chat. The last system message shows on top.
 */
public class MessageFragment extends BaseShikuFragment implements Observer {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Rebuilt on every refresh in the IM SDK's order. Row positions index into this list, so the
     * item click and the adapter must read the same list.
     */
    private final List<TIMConversation> conversations = new ArrayList<>();
    /**
     * Profiles keyed by user id, which the adapter looks up by conversation peer. Entries are only
     * added or replaced here, so a profile fetched once stays available across later refreshes.
     */
    private final Map<String, UserTable> users = new HashMap<>();
    private ConversationAdapter adapter;
    private TextView sysLast;

    public static MessageFragment newInstance(String param1, String param2) {
        MessageFragment fragment = new MessageFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_message, container, false);
        sysLast = (TextView) v.findViewById(R.id.sys_last);
        ListView list = (ListView) v.findViewById(R.id.message_list);
        adapter = new ConversationAdapter();
        list.setAdapter(adapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ChatActivity.navToChat(getActivity(), conversations.get(position).getPeer(), TIMConversationType.C2C);
            }
        });
        // Registering here and unregistering in onDestroyView ties the IM event updates to the
        // view's lifetime.
        MessageEvent.getInstance().addObserver(this);
        refresh();
        return v;
    }

    @Override
    public void onDestroyView() {
        MessageEvent.getInstance().deleteObserver(this);
        super.onDestroyView();
    }

    @Override
    public void update(Observable observable, Object data) {
        refresh();
    }

    @Override
    public void onRefresh() {
        refresh();
    }

    void refresh() {
        conversations.clear();
        conversations.addAll(TIMManager.getInstance().getConversationList());
        // Redrawing before the server replies shows the conversations at once, each named by its
        // peer id until its profile arrives.
        adapter.notifyDataSetChanged();
        StringBuilder ids = new StringBuilder();
        for (TIMConversation conversation : conversations) {
            // The comma goes only before the second and later ids, so peers a, b and c give
            // "a,b,c"; with no conversations the ids value is empty.
            ids.append(ids.length() == 0 ? "" : ",").append(conversation.getPeer());
        }
        Private_messageGet_user_listRequest request = new Private_messageGet_user_listRequest();
        request.ids = ids.toString();
        apiClient.doPrivate_messageGet_user_list(request, new ApiClient.OnSuccessListener() {
            @Override
            public void callback(JSONObject data) {
                Private_messageGet_user_listResponse response = new Private_messageGet_user_listResponse(data);
                for (UserTable user : response.data.list) {
                    // A later profile for the same id replaces the earlier one in the map.
                    users.put(user.id, user);
                }
                if (sysLast != null) {
                    // The system-message line is visible only when the server returns a non-empty
                    // id for that message; its text is set either way.
                    boolean has = !Utils.isEmpty(response.data.last_system_message.id);
                    sysLast.setVisibility(has ? View.VISIBLE : View.GONE);
                    sysLast.setText(response.data.last_system_message.info);
                }
                adapter.notifyDataSetChanged();
            }
        });
    }

    private class ConversationAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return conversations.size();
        }

        @Override
        public Object getItem(int position) {
            return conversations.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = LayoutInflater.from(getActivity()).inflate(R.layout.item_conversation, parent, false);
            }
            TIMConversation conversation = conversations.get(position);
            // A peer without a fetched profile shows its raw id, and the avatar loader is given a
            // null URL.
            UserTable user = users.get(conversation.getPeer());
            ((TextView) convertView.findViewById(R.id.conv_name)).setText(
                    user == null ? conversation.getPeer() : user.username);
            Utils.getImage(getActivity(), (ImageView) convertView.findViewById(R.id.conv_avatar),
                    user == null ? null : user.img);
            TIMMessage last = conversation.getLastMsg();
            // A conversation with no last message leaves both the summary and the time blank. A
            // message for which MessageFactory returns null also gives a blank summary.
            Message message = last == null ? null : MessageFactory.getMessage(last);
            ((TextView) convertView.findViewById(R.id.conv_last)).setText(message == null ? "" : message.getSummary());
            ((TextView) convertView.findViewById(R.id.conv_time)).setText(
                    last == null ? "" : TimeUtil.getTimeStr(last.timestamp()));
            return convertView;
        }
    }
}
