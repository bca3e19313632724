// Stand-in for Tencent TRTC (com.tencent.trtc.TRTCCloudListener): room events the app overrides.
package com.tencent.trtc;

import android.graphics.Bitmap;
import android.os.Bundle;

/**
 * Each callback is empty by default; subclasses override only what they need.
 */
public abstract class TRTCCloudListener {
    public void onEnterRoom(long result) {}
    public void onExitRoom(int reason) {}
    public void onError(int errCode, String errMsg, Bundle extraInfo) {}
    public void onRemoteUserEnterRoom(String userId) {}
    public void onRemoteUserLeaveRoom(String userId, int reason) {}
    public void onUserVideoAvailable(String userId, boolean available) {}
    public void onUserAudioAvailable(String userId, boolean available) {}

    public interface TRTCSnapshotListener {
        void onSnapshotComplete(Bitmap bmp);
    }
}
