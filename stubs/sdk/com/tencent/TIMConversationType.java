// Stand-in for the Tencent IM SDK (not served by any registry): the kinds of conversation.
package com.tencent;

public enum TIMConversationType {
    C2C
}
