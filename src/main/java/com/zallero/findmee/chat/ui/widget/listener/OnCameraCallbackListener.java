/*
 * Callbacks for a camera that records video and takes pictures, reporting each result's url.
 */
package com.zallero.findmee.chat.ui.widget.listener;

public interface OnCameraCallbackListener {
    void onStartVideoRecord();

    void onFinishVideoRecord(String url);

    void onCancelVideoRecord();

    void onTakePictureCompleted(String url);
}
