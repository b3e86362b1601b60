/*
 * Holds a chat message of text, either wrapping a received TIMMessage or building an outgoing one
 * from a string, and shows that text in the bubble.
 */
package com.dorvitor.timchat.model;

import android.content.Context;
import android.util.TypedValue;
import android.widget.TextView;

import com.dorvitor.timchat.adapters.ChatAdapter;
import com.dorvitor.yue.R;
import com.tencent.TIMElem;
import com.tencent.TIMMessage;
import com.tencent.TIMTextElem;

/**
 * A message of text.
 */
public class TextMessage extends Message {

    public TextMessage(TIMMessage message) {
        this.message = message;
    }

    /**
     * Builds an unsent message with one text element; the caller sends it through getMessage().
     */
    public TextMessage(String text) {
        message = new TIMMessage();
        TIMTextElem elem = new TIMTextElem();
        elem.setText(text);
        message.addElement(elem);
    }

    @Override
    public void showMessage(ChatAdapter.ViewHolder viewHolder, Context context) {
        clearView(viewHolder);
        TextView tv = new TextView(context);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        // White text for one's own messages and black for the peer's, following the same isSelf
        // test that getBubbleView uses to pick the side.
        tv.setTextColor(context.getResources().getColor(isSelf() ? R.color.white : R.color.black));
        tv.setText(getSummary());
        getBubbleView(viewHolder).addView(tv);
        showStatus(viewHolder);
    }

    @Override
    public String getSummary() {
        StringBuilder text = new StringBuilder();
        // Joins every text element and skips the rest, so a message with no text element gives an
        // empty string.
        for (int i = 0; i < message.getElementCount(); i++) {
            TIMElem elem = message.getElement(i);
            if (elem instanceof TIMTextElem) {
                text.append(((TIMTextElem) elem).getText());
            }
        }
        return text.toString();
    }
}
