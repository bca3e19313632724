// Replacement for Tencent IM SDK v4 (com.tencent.imsdk.TIMImage): one size of an uploaded image; getImage downloads it from the IM server stand-in.
package com.tencent.imsdk;

import java.io.Serializable;

public class TIMImage implements Serializable {
    TIMImageType type;
    String uuid = "", url = "";
    long size;
    /**
     * Nothing fills in width or height, so both read 0.
     */
    long width, height;

    public TIMImageType getType() { return type; }
    public String getUuid() { return uuid; }
    public String getUrl() { return url; }
    public long getSize() { return size; }
    public long getWidth() { return width; }
    public long getHeight() { return height; }

    public void getImage(String path, TIMCallBack cb) { TIMManager.getInstance().download(uuid, path, cb); }
}
