// Replacement for Tencent IM SDK v4 (com.tencent.imsdk.TIMVideoElem): a video element: local paths on the sender, uploaded video and cover on both sides.
package com.tencent.imsdk;

public class TIMVideoElem extends TIMElem {
    private String videoPath = "", snapshotPath = "";
    private TIMVideo video = new TIMVideo();
    private TIMSnapshot snapshot = new TIMSnapshot();

    public TIMVideoElem() { type = TIMElemType.Video; }
    public String getVideoPath() { return videoPath; }
    public void setVideoPath(String path) { videoPath = path; }
    public String getSnapshotPath() { return snapshotPath; }
    public void setSnapshotPath(String path) { snapshotPath = path; }
    public TIMVideo getVideoInfo() { return video; }
    public void setVideo(TIMVideo video) { this.video = video; }
    public TIMSnapshot getSnapshotInfo() { return snapshot; }
    public void setSnapshot(TIMSnapshot snapshot) { this.snapshot = snapshot; }
}
