// Replacement for Tencent IM SDK v4 (com.tencent.imsdk.TIMImageElem): an image element: local path on the sender, uploaded sizes on both sides.
package com.tencent.imsdk;

import java.util.ArrayList;

public class TIMImageElem extends TIMElem {
    private String path = "";
    /**
     * The level is only stored; uploads always send the file unchanged, with no compression at any
     * level.
     */
    private int level;
    ArrayList<TIMImage> imageList = new ArrayList<>();

    public TIMImageElem() { type = TIMElemType.Image; }
    public String getPath() { return path; }
    public void setPath(String path) { this.path = path; }
    public int getLevel() { return level; }
    public void setLevel(int level) { this.level = level; }
    public ArrayList<TIMImage> getImageList() { return imageList; }
}
