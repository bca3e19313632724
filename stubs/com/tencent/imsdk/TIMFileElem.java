// Replacement for Tencent IM SDK v4 (com.tencent.imsdk.TIMFileElem): a file element.
package com.tencent.imsdk;

/**
 * Uuid and size are set only in-package; getToFile downloads that uuid via TIMManager.
 */
public class TIMFileElem extends TIMElem {
    private String path = "", fileName = "", uuid = "";
    private long fileSize;

    public TIMFileElem() { type = TIMElemType.File; }
    public String getPath() { return path; }
    public void setPath(String path) { this.path = path; }
    public String getFileName() { return fileName; }
    public void setFileName(String fileName) { this.fileName = fileName; }
    public long getFileSize() { return fileSize; }
    public String getUuid() { return uuid; }
    void setUploaded(String uuid, long size) { this.uuid = uuid; fileSize = size; }

    public void getToFile(String path, TIMCallBack cb) { TIMManager.getInstance().download(uuid, path, cb); }
}
