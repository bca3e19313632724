/*
 * Immutable message carrying one connectivity flag, fixed when the event is created.
 */
package com.zallero.findmee.common.event;

/**
 * 网络状态事件
 */
public class NetworkStateEvent {

    private final boolean connected;

    public NetworkStateEvent(boolean connected) {
        this.connected = connected;
    }

    public boolean isConnected() {
        return connected;
    }
}
