/*
 * Carries one outgoing voice message through recording, upload and sending. The fields are public
 * and also have setters.
 */
package com.zallero.findmee.chat.bean;

/** A voice message being sent: the recorded file, its length, its upload url and the message it became. */
public class MessageVoiceBean {
    /**
     * String fields start as "" rather than null, so readers can use them before they are set.
     */
    public String filePath = "";
    /**
     * The recording's length, as set by whoever records it.
     */
    public long duration;
    public String voiceUrl = "";
    public String target_id = "";
    public String msg_id = "";
    /**
     * msg_rand and msg_sel are the numbers that identify the sent IM message, alongside msg_id.
     */
    public long msg_rand;
    public long msg_sel;
    public long timestamp;

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public String getVoiceUrl() {
        return voiceUrl;
    }

    public void setVoiceUrl(String voiceUrl) {
        this.voiceUrl = voiceUrl;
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
