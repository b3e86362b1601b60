// Stand-in for the Tencent IM SDK (not served by any registry): told when the sign-in ends.
package com.tencent;

public interface TIMUserStatusListener {

    void onForceOffline();

    void onUserSigExpired();
}
