// Replacement for Tencent IM SDK v4 (com.tencent.imsdk.TIMVideo): the uploaded video of a video element.
package com.tencent.imsdk;

import java.io.Serializable;

/**
 * Plain settable values; getVideo downloads this video's uuid through TIMManager's download.
 */
public class TIMVideo implements Serializable {
    String uuid = "", type = "";
    long size, duration;

    public String getUuid() { return uuid; }
    public void setUuid(String uuid) { this.uuid = uuid; }
    public String getType() { return type; }
    public void setType(String type) { this.type = type; }
    public long getSize() { return size; }
    public void setSize(long size) { this.size = size; }
    public long getDuaration() { return duration; }
    public void setDuaration(long duration) { this.duration = duration; }

    public void getVideo(String path, TIMCallBack cb) { TIMManager.getInstance().download(uuid, path, cb); }
}
