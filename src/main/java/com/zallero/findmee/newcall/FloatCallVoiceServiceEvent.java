/*
 * Carries a single direction flag, fixed when built, with no further state.
 */
package com.zallero.findmee.newcall;

/** true: the voice call goes to the floating window; false: it comes back to full screen. */
public class FloatCallVoiceServiceEvent {
    private final boolean startService;

    public FloatCallVoiceServiceEvent(boolean startService) {
        this.startService = startService;
    }

    public boolean isStartService() {
        return startService;
    }
}
