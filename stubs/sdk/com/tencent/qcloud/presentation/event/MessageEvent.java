package com.tencent.qcloud.presentation.event;

import android.app.ActivityThread;
import android.app.Application;

import com.tencent.TIMMessage;

import java.util.Observable;

/**
 * Stand-in for the Tencent IM demo's message event (not served by any registry): observers are
 * told of new messages (the TIMMessage is the update's argument). One instance per running
 * application.
 */
public class MessageEvent extends Observable {

    private static MessageEvent instance;

    private Application app;

    public static synchronized MessageEvent getInstance() {
        Application app = ActivityThread.currentApplication();
        if (instance == null || instance.app != app) {
            instance = new MessageEvent();
            instance.app = app;
        }
        return instance;
    }

    public void onNewMessage(TIMMessage msg) {
        setChanged();
        notifyObservers(msg);
    }

    /** Drops every observer, as on sign-out. */
    public void clear() {
        deleteObservers();
    }
}
