/*
 * Names one failed message by its id, sequence and user, so its record can be looked up.
 */
package com.zallero.findmee.chat.bean;

/** A message whose sending failed, so its record can be marked failed. */
public class SendFailedBean {
    private String msg_id;
    /**
     * The message's sequence number, stored next to its id.
     */
    private long msg_seq;
    private String user_id;

    public String getMsg_id() {
        return msg_id;
    }

    public void setMsg_id(String msg_id) {
        this.msg_id = msg_id;
    }

    public long getMsg_seq() {
        return msg_seq;
    }

    public void setMsg_seq(long msg_seq) {
        this.msg_seq = msg_seq;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }
}
