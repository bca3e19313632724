/*
 * Callback pair: success hands back the downloaded File, while failure passes nothing.
 */
package com.zallero.findmee.chat.event;

import java.io.File;

public interface ImageDownLoadCallBack {
    /**
     * 下载成功
     */
    void onDownLoadSuccess(File file);
    /**
     * 下载失败
     */
    void onDownLoadFailed();
}
