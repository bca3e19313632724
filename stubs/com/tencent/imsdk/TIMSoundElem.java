// Replacement for Tencent IM SDK v4 (com.tencent.imsdk.TIMSoundElem): a voice element.
package com.tencent.imsdk;

/**
 * Uuid and size are set only in-package; getSoundToFile downloads that uuid via TIMManager.
 */
public class TIMSoundElem extends TIMElem {
    private String path = "", uuid = "";
    private long duration, dataSize;

    public TIMSoundElem() { type = TIMElemType.Sound; }
    public String getPath() { return path; }
    public void setPath(String path) { this.path = path; }
    public long getDuration() { return duration; }
    public void setDuration(long duration) { this.duration = duration; }
    public long getDataSize() { return dataSize; }
    public String getUuid() { return uuid; }
    void setUploaded(String uuid, long size) { this.uuid = uuid; dataSize = size; }

    public void getSoundToFile(String path, TIMCallBack cb) { TIMManager.getInstance().download(uuid, path, cb); }
}
