/*
 * Stores one intercepted call invitation with setters for each field, so a queue can rebuild it
 * later.
 */
package com.zallero.findmee.chat.bean;

/** A call invitation kept back while calls are intercepted, to be shown later. */
public class InterceptCallBean {
    /**
     * The call type number as the invitation carried it.
     */
    private int callType;
    private long timestamp;
    /**
     * The id of the intercepted call.
     */
    private int callId;
    private String userId;
    /**
     * The caller's info, kept as the text it arrived as.
     */
    private String userInfo;

    public int getCallType() {
        return callType;
    }

    public void setCallType(int callType) {
        this.callType = callType;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public int getCallId() {
        return callId;
    }

    public void setCallId(int callId) {
        this.callId = callId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(String userInfo) {
        this.userInfo = userInfo;
    }
}
