/*
 * Callback with separate start and complete notifications for audio tracking.
 */
package com.zallero.findmee.common.callback;

public interface TrackAudioCallback {
    void start();
    void complete();
}
