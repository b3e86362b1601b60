// Stand-in for the Tencent IM SDK (not served by any registry): the kinds of message element.
package com.tencent;

public enum TIMElemType {
    Text, Face, Image, Sound, Video, File, Custom
}
