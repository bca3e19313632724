/*
 * Immutable event holding one connectivity state, fixed when it is created.
 */
package com.zallero.findmee.app.event;

/**
 * 网络连通变化
 */
public class NetWorkEvent {

    private final boolean openNet;

    public NetWorkEvent(boolean openNet) {
        this.openNet = openNet;
    }

    public boolean isOpenNet() {
        return openNet;
    }
}
