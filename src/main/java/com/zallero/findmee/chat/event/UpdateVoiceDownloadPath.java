/*
 * Identifies one voice message by user_id, msg_id and msg_seq and pairs it with its local file
 * path after download.
 */
package com.zallero.findmee.chat.event;

/**
 * 更新语音下载后的路径
 */
public class UpdateVoiceDownloadPath {
    public String voicePath;//下载后的路径
    public String user_id;
    public String msg_id;
    public long msg_seq;

    /**
     * The parameters run user id, msg id, seq, then path, so the path comes last although it is
     * the first field.
     */
    public UpdateVoiceDownloadPath(String user_id, String msg_id, long msg_seq, String voicePath) {
        this.voicePath = voicePath;
        this.user_id = user_id;
        this.msg_id = msg_id;
        this.msg_seq = msg_seq;
    }
}
