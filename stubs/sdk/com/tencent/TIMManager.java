package com.tencent;

import android.app.ActivityThread;
import android.app.Application;

import com.tencent.qcloud.presentation.event.MessageEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Tencent IM SDK's manager (not served by any registry). The IM service can't be
 * had: this keeps the signed-in IM identity in the process, and every message sent in the process
 * (each peer the signed-in user exchanged messages with is a conversation). One identity is signed
 * in at a time: a message that another identity sent to it reaches MessageEvent's observers as an
 * incoming message once it is the one signed in. One instance per running application.
 */
public class TIMManager {

    private static TIMManager instance;

    private Application app;
    final List<TIMMessage> messages = new ArrayList<>();

    private TIMUserStatusListener userStatusListener;
    private String loginUser;

    public static synchronized TIMManager getInstance() {
        Application app = ActivityThread.currentApplication();
        if (instance == null || instance.app != app) {
            instance = new TIMManager();
            instance.app = app;
        }
        return instance;
    }

    public void setUserStatusListener(TIMUserStatusListener listener) {
        this.userStatusListener = listener;
    }

    public TIMUserStatusListener getUserStatusListener() {
        return userStatusListener;
    }

    /** The identifier signed in to IM, or null. */
    public String getLoginUser() {
        return loginUser;
    }

    void setLoginUser(String identifier) {
        this.loginUser = identifier;
    }

    /** Signs in as identifier; a missing identifier or signature fails as the service would. */
    public void login(String identifier, String userSig, TIMCallBack callBack) {
        if (identifier == null || identifier.isEmpty() || userSig == null || userSig.isEmpty()) {
            callBack.onError(6208, "invalid identifier or userSig");
            return;
        }
        setLoginUser(identifier);
        callBack.onSuccess();
        for (TIMMessage msg : new ArrayList<>(messages)) {
            if (!msg.delivered && identifier.equals(msg.peer) && identifier.equals(loginUser)) {
                msg.delivered = true;
                MessageEvent.getInstance().onNewMessage(msg);
            }
        }
    }

    /** The conversation with peer (C2C is the only type). */
    public TIMConversation getConversation(TIMConversationType type, String peer) {
        return new TIMConversation(this, peer);
    }

    /** The signed-in user's conversations, the one with the newest message first. */
    public List<TIMConversation> getConversationList() {
        List<String> peers = new ArrayList<>();
        for (int i = messages.size() - 1; i >= 0; i--) {
            TIMMessage msg = messages.get(i);
            String peer = loginUser != null && loginUser.equals(msg.sender) ? msg.peer
                    : loginUser != null && loginUser.equals(msg.peer) ? msg.sender : null;
            if (peer != null && !peers.contains(peer)) {
                peers.add(peer);
            }
        }
        List<TIMConversation> list = new ArrayList<>();
        for (String peer : peers) {
            list.add(getConversation(TIMConversationType.C2C, peer));
        }
        return list;
    }

    boolean between(TIMMessage msg, String peer) {
        return loginUser != null && (loginUser.equals(msg.sender) && peer.equals(msg.peer)
                || peer.equals(msg.sender) && loginUser.equals(msg.peer));
    }
}
