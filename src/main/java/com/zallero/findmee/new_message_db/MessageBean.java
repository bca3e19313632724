/*
 * Carries one chat message between a per-conversation table and the screens that show it. The
 * public fields mirror the columns by name, and the getter/setter pairs only pass values through,
 * so both forms see the same value. Two members add logic. setHasTime decides from two timestamps
 * whether the row shows its time. getTableFullName rebuilds the name of the row's table from
 * user_id, so user_id must be set before the row is written or looked up by table.
 */
package com.zallero.findmee.new_message_db;

/**
 * One row of a chat table (ChatMessageDB): the table of a conversation is named
 * ChatMessageDB.tableNamePrefix plus the other user's id.
 */
public class MessageBean {
    /**
     * Row id; like every numeric field here it starts at 0 until filled from a row.
     */
    public long _id;
    public String msg_type;
    public String user_id;
    public String msg_id;
    public long msg_rand;
    public long msg_seq;
    public long msg_timestamp;
    /**
     * summary and desrc start as empty strings, so a fresh bean has no null there; every other
     * String field starts as null and must be checked before use.
     */
    public String summary = "";
    public String desrc = "";
    public String desrc_ext;
    public double charge;
    public int status;
    public int isSelf;
    public long read;
    public int peer_read;
    public String image_thumb_path;
    public String image_large_path;
    public String imagelocal_path;
    public String voice_path;
    public long voice_duration;
    public String video_preview;
    public String video_path;
    public long video_duration;
    public int custom_int;
    public String custom_string;
    /**
     * getObjectData and setObjectData pass the same array object, so changing the array after
     * setting it also changes the bean's data.
     */
    public byte[] objectData;
    public int custom_ext1;
    public int custom_ext2;
    public int custom_ext3;
    public String custom_ext4;
    public String custom_ext5;
    public String custom_ext6;
    public int is_show_gift;
    /** Whether the row shows its time: set when it comes more than MessageDBUtils.hasTime after the one before. */
    public boolean hasTime;

    public long get_id() { return _id; }
    public void set_id(long _id) { this._id = _id; }
    public String getMsg_type() { return msg_type; }
    public void setMsg_type(String msg_type) { this.msg_type = msg_type; }
    public String getUser_id() { return user_id; }
    public void setUser_id(String user_id) { this.user_id = user_id; }
    public String getMsg_id() { return msg_id; }
    public void setMsg_id(String msg_id) { this.msg_id = msg_id; }
    public long getMsg_rand() { return msg_rand; }
    public void setMsg_rand(long msg_rand) { this.msg_rand = msg_rand; }
    public long getMsg_seq() { return msg_seq; }
    public void setMsg_seq(long msg_seq) { this.msg_seq = msg_seq; }
    public long getMsg_timestamp() { return msg_timestamp; }
    public void setMsg_timestamp(long msg_timestamp) { this.msg_timestamp = msg_timestamp; }
    public String getSummary() { return summary; }
    public void setSummary(String summary) { this.summary = summary; }
    public String getDesrc() { return desrc; }
    public void setDesrc(String desrc) { this.desrc = desrc; }
    public String getDesrc_ext() { return desrc_ext; }
    public void setDesrc_ext(String desrc_ext) { this.desrc_ext = desrc_ext; }
    public double getCharge() { return charge; }
    public void setCharge(double charge) { this.charge = charge; }
    public int getStatus() { return status; }
    public void setStatus(int status) { this.status = status; }
    public int getIsSelf() { return isSelf; }
    public void setIsSelf(int isSelf) { this.isSelf = isSelf; }
    public long getRead() { return read; }
    public void setRead(long read) { this.read = read; }
    public int getPeer_read() { return peer_read; }
    public void setPeer_read(int peer_read) { this.peer_read = peer_read; }
    public String getImage_thumb_path() { return image_thumb_path; }
    public void setImage_thumb_path(String image_thumb_path) { this.image_thumb_path = image_thumb_path; }
    public String getImage_large_path() { return image_large_path; }
    public void setImage_large_path(String image_large_path) { this.image_large_path = image_large_path; }
    public String getImagelocal_path() { return imagelocal_path; }
    public void setImagelocal_path(String imagelocal_path) { this.imagelocal_path = imagelocal_path; }
    public String getVoice_path() { return voice_path; }
    public void setVoice_path(String voice_path) { this.voice_path = voice_path; }
    public long getVoice_duration() { return voice_duration; }
    public void setVoice_duration(long voice_duration) { this.voice_duration = voice_duration; }
    public String getVideo_preview() { return video_preview; }
    public void setVideo_preview(String video_preview) { this.video_preview = video_preview; }
    public String getVideo_path() { return video_path; }
    public void setVideo_path(String video_path) { this.video_path = video_path; }
    public long getVideo_duration() { return video_duration; }
    public void setVideo_duration(long video_duration) { this.video_duration = video_duration; }
    public int getCustom_int() { return custom_int; }
    public void setCustom_int(int custom_int) { this.custom_int = custom_int; }
    public String getCustom_string() { return custom_string; }
    public void setCustom_string(String custom_string) { this.custom_string = custom_string; }
    public byte[] getObjectData() { return objectData; }
    public void setObjectData(byte[] objectData) { this.objectData = objectData; }
    public int getCustom_ext1() { return custom_ext1; }
    public void setCustom_ext1(int custom_ext1) { this.custom_ext1 = custom_ext1; }
    public int getCustom_ext2() { return custom_ext2; }
    public void setCustom_ext2(int custom_ext2) { this.custom_ext2 = custom_ext2; }
    public int getCustom_ext3() { return custom_ext3; }
    public void setCustom_ext3(int custom_ext3) { this.custom_ext3 = custom_ext3; }
    public String getCustom_ext4() { return custom_ext4; }
    public void setCustom_ext4(String custom_ext4) { this.custom_ext4 = custom_ext4; }
    public String getCustom_ext5() { return custom_ext5; }
    public void setCustom_ext5(String custom_ext5) { this.custom_ext5 = custom_ext5; }
    public String getCustom_ext6() { return custom_ext6; }
    public void setCustom_ext6(String custom_ext6) { this.custom_ext6 = custom_ext6; }
    public int getIs_show_gift() { return is_show_gift; }
    public void setIs_show_gift(int is_show_gift) { this.is_show_gift = is_show_gift; }

    /**
     * There is no one-argument setter: apart from writing the public field, hasTime is set by
     * setHasTime(time, lastTime), which needs the previous message's time.
     */
    public boolean getHasTime() { return hasTime; }

    /** Times are in seconds; lastTime 0 (no message before) always shows the time. */
    public void setHasTime(long time, long lastTime) {
        // The gap must be strictly greater than MessageDBUtils.hasTime. If that were 300, times
        // 1000 and 600 (gap 400) give true, while 1000 and 700 (gap exactly 300) give false. A
        // time earlier than lastTime gives a negative gap and so false, unless lastTime is 0.
        hasTime = lastTime == 0 || time - lastTime > MessageDBUtils.hasTime;
    }

    /**
     * Concatenates ChatMessageDB.tableNamePrefix and user_id: with user_id abc the result is the
     * prefix followed by abc, and with user_id still null, Java string concatenation makes it end
     * in the text null.
     */
    public String getTableFullName() {
        return ChatMessageDB.tableNamePrefix + user_id;
    }
}
