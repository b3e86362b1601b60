// Stand-in for the Tencent IM SDK (not served by any registry). Messaging: every message sent in
// this process is kept here, and each peer the signed-in user exchanged messages with is a
// conversation. One instance per running application. Sign-in: the identifier that
// LoginBusiness signs in with; no IM server is reached, so the session never ends by itself.
package com.tencent;

import android.app.ActivityThread;
import android.app.Application;

import java.util.ArrayList;
import java.util.List;

public class TIMManager {

    private static TIMManager instance;

    private final Application app;
    final List<TIMMessage> messages = new ArrayList<>();
    private String loginUser;
    private TIMUserStatusListener userStatusListener;

    private TIMManager(Application app) {
        this.app = app;
    }

    public static synchronized TIMManager getInstance() {
        Application app = ActivityThread.currentApplication();
        if (instance == null || instance.app != app) {
            instance = new TIMManager(app);
        }
        return instance;
    }

    public void setUserStatusListener(TIMUserStatusListener listener) {
        this.userStatusListener = listener;
    }

    /** Signs the identifier in; messages sent from now on come from it. */
    public void setLoginUser(String identifier) {
        this.loginUser = identifier;
    }

    public String getLoginUser() {
        return loginUser;
    }

    public TIMConversation getConversation(TIMConversationType type, String peer) {
        return new TIMConversation(this, type, peer);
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
