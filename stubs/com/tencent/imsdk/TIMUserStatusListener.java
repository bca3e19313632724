// Replacement for Tencent IM SDK v4 (com.tencent.imsdk.TIMUserStatusListener): the session's forced-offline and expiry notices.
package com.tencent.imsdk;

public interface TIMUserStatusListener {
    void onForceOffline();
    void onUserSigExpired();
}
