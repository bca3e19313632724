package com.zallero.findmee.call.event;

/**
 * Event object carrying one close flag, set in the constructor and read by CloseEvent.
 */
public class CloseCallAudioEvent {
    boolean IsClose;
    public CloseCallAudioEvent(boolean IsClose) {
        this.IsClose = IsClose;
    }

    public boolean CloseEvent() {
        return IsClose;
    }
}
