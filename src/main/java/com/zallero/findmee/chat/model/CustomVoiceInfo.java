/*
 * Describes one voice message with a url, a long duration, a local voicePath and a receiveId,
 * fixed by the constructor in that order.
 */
package com.zallero.findmee.chat.model;

public class CustomVoiceInfo {
    public String voiceUrl;
    public long voiceDuration;
    public String voicePath;//本地
    public String receiveId;

    public CustomVoiceInfo(String voiceUrl,
                           long voiceDuration,
                           String voicePath,
                           String receiveId) {
        this.voiceUrl = voiceUrl;
        this.voiceDuration = voiceDuration;
        this.voicePath = voicePath;
        this.receiveId = receiveId;
    }

}
