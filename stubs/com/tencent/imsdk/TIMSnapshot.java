// Replacement for Tencent IM SDK v4 (com.tencent.imsdk.TIMSnapshot): the uploaded cover of a video element.
package com.tencent.imsdk;

import java.io.Serializable;

/**
 * Plain settable values; getImage downloads this snapshot's uuid through TIMManager's download.
 */
public class TIMSnapshot implements Serializable {
    String uuid = "", type = "";
    long size, width, height;

    public String getUuid() { return uuid; }
    public void setUuid(String uuid) { this.uuid = uuid; }
    public String getType() { return type; }
    public void setType(String type) { this.type = type; }
    public long getSize() { return size; }
    public void setSize(long size) { this.size = size; }
    public long getWidth() { return width; }
    public void setWidth(long width) { this.width = width; }
    public long getHeight() { return height; }
    public void setHeight(long height) { this.height = height; }

    public void getImage(String path, TIMCallBack cb) { TIMManager.getInstance().download(uuid, path, cb); }
}
