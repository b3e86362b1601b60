package com.tencent;

/**
 * Stand-in for the Tencent IM SDK (not served by any registry): the callback of an IM call.
 */
public interface TIMCallBack {

    void onError(int code, String desc);

    void onSuccess();
}
