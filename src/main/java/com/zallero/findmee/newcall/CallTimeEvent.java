/*
 * Carries the formatted time text unchanged in a final field; nothing here parses or checks it.
 */
package com.zallero.findmee.newcall;

/** The running call time ("mm:ss") for the floating call window. */
public class CallTimeEvent {
    private final String time;

    public CallTimeEvent(String time) {
        this.time = time;
    }

    public String getTime() {
        return time;
    }
}
