// Stand-in for the Tencent IM SDK (not served by any registry): the signed-in user's conversation
// with one peer. Messages sent are kept in this process (TIMManager) and read back in order.
package com.tencent;

import com.tencent.qcloud.presentation.event.MessageEvent;

import java.util.ArrayList;
import java.util.List;

public class TIMConversation {

    private final TIMManager manager;
    private final String peer;

    TIMConversation(TIMManager manager, String peer) {
        this.manager = manager;
        this.peer = peer;
    }

    public String getPeer() {
        return peer;
    }

    /**
     * Sends the message from the signed-in user to the peer and tells MessageEvent's observers; the
     * peer's are told when the peer is the identity signed in here (TIMManager.login).
     */
    public void sendMessage(TIMMessage msg) {
        msg.sender = manager.getLoginUser();
        msg.peer = peer;
        msg.time = System.currentTimeMillis() / 1000;
        msg.delivered = peer.equals(msg.sender);
        manager.messages.add(msg);
        MessageEvent.getInstance().onNewMessage(msg);
    }

    /** The messages between the signed-in user and the peer, oldest first. */
    public List<TIMMessage> getMessages() {
        List<TIMMessage> list = new ArrayList<>();
        for (TIMMessage msg : manager.messages) {
            if (manager.between(msg, peer)) {
                list.add(msg);
            }
        }
        return list;
    }

    /** The newest message, or null when there is none. */
    public TIMMessage getLastMsg() {
        List<TIMMessage> list = getMessages();
        return list.isEmpty() ? null : list.get(list.size() - 1);
    }
}
