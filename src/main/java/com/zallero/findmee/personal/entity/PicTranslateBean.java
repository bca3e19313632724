/*
 * Holds an image URL, a video URL and an isVideo flag, set directly by callers rather than through
 * serialized names.
 */
package com.zallero.findmee.personal.entity;

public class PicTranslateBean {
    public String img_url;
    public String video_url;
    public boolean isVideo;
}
