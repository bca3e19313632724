/*
 * Immutable event holding one int fixed at construction; the constructor accepts any int, not only
 * the listed codes.
 */
package com.zallero.findmee.seek_rob_video.event;

/**
 * Result of a seek-matching call: 0 the call was entered, 1 it was not accepted or failed to
 * start, 3 it was hung up or failed.
 */
public class SeekMatchingCallEvent {
    private final int status;

    public SeekMatchingCallEvent(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }
}
