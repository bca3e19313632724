// Replacement for Tencent IM SDK v4 (com.tencent.imsdk.TIMConnListener): connection state to the IM server.
package com.tencent.imsdk;

public interface TIMConnListener {
    void onConnected();
    void onDisconnected(int code, String desc);
    void onWifiNeedAuth(String name);
}
