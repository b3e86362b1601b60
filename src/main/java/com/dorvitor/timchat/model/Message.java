package com.dorvitor.timchat.model;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.dorvitor.timchat.adapters.ChatAdapter;
import com.dorvitor.timchat.utils.TimeUtil;
import com.tencent.TIMMessage;

/**
 * One chat message shown in a bubble: on the right for one's own, on the left for the peer's.
 */
public abstract class Message {

    protected TIMMessage message;

    public abstract void showMessage(ChatAdapter.ViewHolder viewHolder, Context context);

    /** Short text for a conversation list. */
    public abstract String getSummary();

    public TIMMessage getMessage() {
        return message;
    }

    public boolean isSelf() {
        return message.isSelf();
    }

    /** Empties the bubble this message is shown in. */
    public void clearView(ChatAdapter.ViewHolder viewHolder) {
        getBubbleView(viewHolder).removeAllViews();
    }

    /** Shows the side this message belongs on and returns its bubble. */
    public ViewGroup getBubbleView(ChatAdapter.ViewHolder viewHolder) {
        viewHolder.leftPanel.setVisibility(isSelf() ? View.GONE : View.VISIBLE);
        viewHolder.rightPanel.setVisibility(isSelf() ? View.VISIBLE : View.GONE);
        return isSelf() ? viewHolder.rightMessage : viewHolder.leftMessage;
    }

    /** Shows when the message was sent. */
    public void showStatus(ChatAdapter.ViewHolder viewHolder) {
        viewHolder.time.setText(TimeUtil.getChatTimeStr(message.timestamp()));
    }
}
