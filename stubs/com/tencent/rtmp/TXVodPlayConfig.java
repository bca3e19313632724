// Stand-in for Tencent LiteAV player (com.tencent.rtmp.TXVodPlayConfig): cache settings of the player.
package com.tencent.rtmp;

public class TXVodPlayConfig {
    String cacheFolderPath;
    int maxCacheItems;

    public void setCacheFolderPath(String path) { cacheFolderPath = path; }
    public void setMaxCacheItems(int n) { maxCacheItems = n; }
}
