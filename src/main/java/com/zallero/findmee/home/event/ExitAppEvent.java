package com.zallero.findmee.home.event;

/**
 * Signal-only event with no payload.
 */
public class ExitAppEvent {
    public ExitAppEvent() {
    }
}
