package com.zallero.findmee.home.event;

/**
 * 刷新Home
 */

public class RefreshHomeEvent {
    /**
     * Signal-only event with no payload.
     */
    public RefreshHomeEvent() {
    }
}
