/*
 * Plain mutable bean for the call signal. EventDto.getChatSysBean builds it from the message's
 * JSON with Gson, which matches JSON keys to these field names exactly, so renaming a field,
 * including ones spelled like exption or AVRoomID, changes which key it reads. Keys missing from
 * the JSON leave Java defaults: null for strings, 0 for numbers, false for booleans. The exception
 * is newVersionLabel, which keeps its initial 2 because the default constructor runs.
 */
package com.zallero.findmee.newcall;

/**
 * The call signal both sides send as the JSON data of a custom IM message (ext "1" voice, "2" video,
 * ...): the room, the caller (sends_id) and callee (meet_id), the call status "1".."6" with its
 * userAction 129..134, the limit and time of the call.
 */
public class ChatSysBean {
    /**
     * The status is a string, so it must be compared with equals against "1" to "6", not as a
     * number.
     */
    private String status;
    private String sends_id;
    private String meet_id;
    private long max_call_time;
    private String callType;
    private int userAction;
    /**
     * sender and sends_id are separate keys; CallBean takes the other user from sends_id, not from
     * sender.
     */
    private String sender;
    private String ext;
    private String callVideo;
    private boolean karaoke;
    private String videoType;
    /**
     * The room appears twice, as the int room_id and as the string AVRoomID; they are set
     * separately and nothing here keeps them equal.
     */
    private int room_id;
    private String AVRoomID;
    private int fate_tag;
    private String videoPrice;
    /**
     * time and max_call_time carry no unit in this class, and both read 0 when their keys are
     * missing.
     */
    private long time;
    private boolean exption;
    private boolean is_online;
    /** The calling app's version label, which the other side reads off the invite: this app sends the 10 s heartbeats (1) and, as the new SDK, the call records (2). */
    private int newVersionLabel = 2;
    private String record_id;
    private int timeout;
    private String face_value;
    private String line_log;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getSends_id() {
        return sends_id;
    }

    public void setSends_id(String sends_id) {
        this.sends_id = sends_id;
    }

    public String getMeet_id() {
        return meet_id;
    }

    public void setMeet_id(String meet_id) {
        this.meet_id = meet_id;
    }

    public long getMax_call_time() {
        return max_call_time;
    }

    public void setMax_call_time(long max_call_time) {
        this.max_call_time = max_call_time;
    }

    public String getCallType() {
        return callType;
    }

    public void setCallType(String callType) {
        this.callType = callType;
    }

    public int getUserAction() {
        return userAction;
    }

    public void setUserAction(int userAction) {
        this.userAction = userAction;
    }

    public String getSender() {
        return sender;
    }

    public void setSender(String sender) {
        this.sender = sender;
    }

    public String getExt() {
        return ext;
    }

    public void setExt(String ext) {
        this.ext = ext;
    }

    public String getCallVideo() {
        return callVideo;
    }

    public void setCallVideo(String callVideo) {
        this.callVideo = callVideo;
    }

    public boolean isKaraoke() {
        return karaoke;
    }

    public void setKaraoke(boolean karaoke) {
        this.karaoke = karaoke;
    }

    public String getVideoType() {
        return videoType;
    }

    public void setVideoType(String videoType) {
        this.videoType = videoType;
    }

    public int getRoom_id() {
        return room_id;
    }

    public void setRoom_id(int room_id) {
        this.room_id = room_id;
    }

    public String getAVRoomID() {
        return AVRoomID;
    }

    public void setAVRoomID(String AVRoomID) {
        this.AVRoomID = AVRoomID;
    }

    public int getFate_tag() {
        return fate_tag;
    }

    public void setFate_tag(int fate_tag) {
        this.fate_tag = fate_tag;
    }

    public String getVideoPrice() {
        return videoPrice;
    }

    public void setVideoPrice(String videoPrice) {
        this.videoPrice = videoPrice;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public boolean isExption() {
        return exption;
    }

    public void setExption(boolean exption) {
        this.exption = exption;
    }

    public boolean isIs_online() {
        return is_online;
    }

    public void setIs_online(boolean is_online) {
        this.is_online = is_online;
    }

    /**
     * On a received signal this is the sender's label, not this app's, since parsing overwrites
     * the default 2 whenever the key is present.
     */
    public int getNewVersionLabel() {
        return newVersionLabel;
    }

    public void setNewVersionLabel(int newVersionLabel) {
        this.newVersionLabel = newVersionLabel;
    }

    public String getRecord_id() {
        return record_id;
    }

    public void setRecord_id(String record_id) {
        this.record_id = record_id;
    }

    public int getTimeout() {
        return timeout;
    }

    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    public String getFace_value() {
        return face_value;
    }

    public void setFace_value(String face_value) {
        this.face_value = face_value;
    }

    public String getLine_log() {
        return line_log;
    }

    public void setLine_log(String line_log) {
        this.line_log = line_log;
    }
}
