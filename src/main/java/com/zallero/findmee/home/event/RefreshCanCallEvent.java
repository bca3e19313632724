package com.zallero.findmee.home.event;

/**
 * 关闭或者打开自己的视频和音频
 */

public class RefreshCanCallEvent {

    String type;
    String isopen;

    /**
     * Both values are passed through unchanged as strings; they are not parsed here.
     */
    public RefreshCanCallEvent(String type, String isopen) {
        this.type = type;
        this.isopen = isopen;
    }

    public String getType() {
        return type;
    }

    public String getIsopen() {
        return isopen;
    }
}
