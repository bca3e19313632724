/*
 * Immutable event carrying one flag, set by the constructor and exposed through isIsopen.
 */
package com.zallero.findmee.seek_rob_video.event;

/**
 * Whether the first tab of the seek/rob screen is shown.
 */
public class ShowFirstEvent {
    private final boolean isopen;

    public ShowFirstEvent(boolean isopen) {
        this.isopen = isopen;
    }

    public boolean isIsopen() {
        return isopen;
    }
}
