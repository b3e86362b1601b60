package com.dorvitor.timchat.utils;

import com.tencent.qcloud.presentation.event.MessageEvent;

import java.util.Observable;
import java.util.Observer;

/** Watches the IM message event once signed in, so that new messages reach the app. */
public class PushUtil implements Observer {

    private static PushUtil instance;

    private PushUtil() {
        MessageEvent.getInstance().addObserver(this);
    }

    public static synchronized PushUtil getInstance() {
        if (instance == null) {
            instance = new PushUtil();
        }
        return instance;
    }

    @Override
    public void update(Observable observable, Object data) {
    }
}
