package com.zallero.findmee.call.event;

/**
 * Event object carrying one boolean that is set at construction and has no setter.
 */
public class CallEndEvent {
    private boolean end=false;

    public CallEndEvent(boolean end) {
        this.end=end;
    }

    public boolean isEnd() {
        return end;
    }
}
