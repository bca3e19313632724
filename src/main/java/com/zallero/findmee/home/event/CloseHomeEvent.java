package com.zallero.findmee.home.event;

/**
 * Carries a close flag for the home screen.
 */
public class CloseHomeEvent {
    boolean IsClose;

    public CloseHomeEvent(boolean isClose) {
        IsClose = isClose;
    }

    public boolean isClose() {
        return IsClose;
    }
}
