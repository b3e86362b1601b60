// Stand-in for the Tencent IM SDK (not served by any registry): a message, its parts, who sent it
// to whom, and when.
package com.tencent;

import java.util.ArrayList;
import java.util.List;

public class TIMMessage {

    private final List<TIMElem> elems = new ArrayList<>();
    String sender;
    String peer;
    long time;
    /** Its receiver's observers were told of it. */
    boolean delivered;

    public int addElement(TIMElem elem) {
        elems.add(elem);
        return 0;
    }

    public TIMElem getElement(int i) {
        return elems.get(i);
    }

    public long getElementCount() {
        return elems.size();
    }

    /** Sent by the user signed in now. */
    public boolean isSelf() {
        return sender != null && sender.equals(TIMManager.getInstance().getLoginUser());
    }

    /** Seconds since 1970 when it was sent. */
    public long timestamp() {
        return time;
    }

    /** The conversation it belongs to, seen by the user signed in now. */
    public TIMConversation getConversation() {
        return TIMManager.getInstance().getConversation(TIMConversationType.C2C, isSelf() ? peer : sender);
    }
}
