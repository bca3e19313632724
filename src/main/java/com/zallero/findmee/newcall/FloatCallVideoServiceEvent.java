/*
 * Holds the given view reference in a final field, so the receiver works on the same view object
 * the sender passed, not a copy.
 */
package com.zallero.findmee.newcall;

import com.tencent.rtmp.ui.TXCloudVideoView;

/** A view: the remote video moves into that floating view; null: the call comes back to full screen. */
public class FloatCallVideoServiceEvent {
    private final TXCloudVideoView txCloudVideoView;

    public FloatCallVideoServiceEvent(TXCloudVideoView txCloudVideoView) {
        this.txCloudVideoView = txCloudVideoView;
    }

    public TXCloudVideoView getTxCloudVideoView() {
        return txCloudVideoView;
    }
}
