/*
 * Sums missed calls per user as a plain record with setters for each field.
 */
package com.zallero.findmee.chat.model;

/** Missed calls from one user: how many, the call type and when the last one came. */
public class MissCallRecordBean {
    private String userId;
    private int callType;
    /**
     * How many calls from this user were missed.
     */
    private int num;
    /**
     * When the last one came, as a long time value.
     */
    private long time;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public int getCallType() {
        return callType;
    }

    public void setCallType(int callType) {
        this.callType = callType;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
