// Stand-in for the Tencent IM presentation library (not served by any registry): tells its
// observers of each new message (the TIMMessage is the update's argument). One instance per
// running application.
package com.tencent.qcloud.presentation.event;

import android.app.ActivityThread;
import android.app.Application;

import com.tencent.TIMMessage;

import java.util.Observable;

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

    /** Drops every observer, as on signing out. */
    public void clear() {
        deleteObservers();
    }
}
