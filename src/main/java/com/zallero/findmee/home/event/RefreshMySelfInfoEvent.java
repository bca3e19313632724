package com.zallero.findmee.home.event;

/**
 * Signal-only event that asks for a reload of the user's own info.
 */
public class RefreshMySelfInfoEvent {

    public RefreshMySelfInfoEvent() {
    }

}
