/*
 * Mutable holder for a video message. It keeps local file paths for the video and for conver, a
 * duration, the matching remote URLs, a target id, and the msg_id, msg_rand, msg_sel and timestamp
 * values, all behind plain getters and setters.
 */
package com.zallero.findmee.chat.bean;

public class MessageVideoBean {

    /**
     * Strings start as "" and numbers at 0, so the getters return no null until a setter is given
     * one.
     */
    public String videofilePath="";
    public String converfilePath="";
    public long duration=0;
    public String videoUrl="";
    public String converUrl="";
    public String target_id="";
    /**
     * These four fields have package access, unlike the public ones above, so code outside this
     * package must reach them through their getters and setters.
     */
    String msg_id="";
    long msg_rand=0;
    long msg_sel=0;
    long timestamp=0;

    public String getVideofilePath() {
        return videofilePath;
    }

    public void setVideofilePath(String videofilePath) {
        this.videofilePath = videofilePath;
    }

    public String getConverfilePath() {
        return converfilePath;
    }

    public void setConverfilePath(String converfilePath) {
        this.converfilePath = converfilePath;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getConverUrl() {
        return converUrl;
    }

    public void setConverUrl(String converUrl) {
        this.converUrl = converUrl;
    }

    public String getTarget_id() {
        return target_id;
    }

    public void setTarget_id(String target_id) {
        this.target_id = target_id;
    }

    public String getMsg_id() {
        return msg_id;
    }

    public void setMsg_id(String msg_id) {
        this.msg_id = msg_id;
    }

    public long getMsg_rand() {
        return msg_rand;
    }

    public void setMsg_rand(long msg_rand) {
        this.msg_rand = msg_rand;
    }

    public long getMsg_sel() {
        return msg_sel;
    }

    public void setMsg_sel(long msg_sel) {
        this.msg_sel = msg_sel;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
