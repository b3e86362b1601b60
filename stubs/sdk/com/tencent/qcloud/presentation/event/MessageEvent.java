package com.tencent.qcloud.presentation.event;

import java.util.Observable;

/**
 * Stand-in for the Tencent IM demo's message event (not served by any registry): observers are
 * told of new messages.
 */
public class MessageEvent extends Observable {

    private static MessageEvent instance;

    public static synchronized MessageEvent getInstance() {
        if (instance == null) {
            instance = new MessageEvent();
        }
        return instance;
    }

    /** Drops every observer, as on sign-out. */
    public void clear() {
        deleteObservers();
    }
}
