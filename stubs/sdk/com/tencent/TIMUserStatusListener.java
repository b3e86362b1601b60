package com.tencent;

/**
 * Stand-in for the Tencent IM SDK (not served by any registry): told when the signed-in IM user
 * is pushed off line or its signature expires.
 */
public interface TIMUserStatusListener {

    void onForceOffline();

    void onUserSigExpired();
}
