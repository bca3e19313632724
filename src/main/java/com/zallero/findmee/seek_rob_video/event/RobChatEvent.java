/*
 * Immutable event whose single flag is set once in the constructor and read with isIsopen.
 */
package com.zallero.findmee.seek_rob_video.event;

/**
 * Whether this user takes rob-chat notices (true) or not.
 */
public class RobChatEvent {
    private final boolean isopen;

    public RobChatEvent(boolean isopen) {
        this.isopen = isopen;
    }

    public boolean isIsopen() {
        return isopen;
    }
}
