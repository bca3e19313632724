/*
 * Immutable event with one flag fixed at construction and read through isIsopen.
 */
package com.zallero.findmee.seek_rob_video.event;

/**
 * Shows (true) or hides (false) the bottom tabs of the home screen.
 */
public class BottomTabEvent {
    private final boolean isopen;

    public BottomTabEvent(boolean isopen) {
        this.isopen = isopen;
    }

    public boolean isIsopen() {
        return isopen;
    }
}
