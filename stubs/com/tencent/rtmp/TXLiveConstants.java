// Stand-in for Tencent LiteAV player (com.tencent.rtmp.TXLiveConstants): player event and mode constants.
package com.tencent.rtmp;

public class TXLiveConstants {
    public static final int RENDER_ROTATION_PORTRAIT = 0, RENDER_MODE_ADJUST_RESOLUTION = 1;
    public static final int PLAY_EVT_PLAY_BEGIN = 2004, PLAY_EVT_PLAY_PROGRESS = 2005, PLAY_EVT_PLAY_END = 2006;
    public static final int PLAY_ERR_NET_DISCONNECT = -2301;
    public static final String EVT_PLAY_PROGRESS = "EVT_PLAY_PROGRESS", EVT_PLAY_DURATION = "EVT_PLAY_DURATION";
}
