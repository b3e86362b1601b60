package com.dorvitor.timchat.model;

import android.content.Context;
import android.widget.TextView;

import com.dorvitor.btc.BtcApp;
import com.dorvitor.timchat.adapters.ChatAdapter;
import com.dorvitor.yue.R;
import com.tencent.TIMMessage;

/**
 * A message of one voice; this app sends none, so one received shows as its summary.
 */
public class VoiceMessage extends Message {

    public VoiceMessage(TIMMessage message) {
        this.message = message;
    }

    @Override
    public void showMessage(ChatAdapter.ViewHolder viewHolder, Context context) {
        clearView(viewHolder);
        TextView tv = new TextView(context);
        tv.setText(getSummary());
        getBubbleView(viewHolder).addView(tv);
        showStatus(viewHolder);
    }

    @Override
    public String getSummary() {
        return BtcApp.getInstance().getString(R.string.summary_voice);
    }
}
