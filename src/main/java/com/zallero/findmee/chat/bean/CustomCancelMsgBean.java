/*
 * Gson-mapped description of a revoked message: its id, targets, random value, timestamp, sequence
 * number and revoke text. Each value is a public field that is also reachable through a getter and
 * setter.
 */
package com.zallero.findmee.chat.bean;

import com.google.gson.annotations.SerializedName;

public class CustomCancelMsgBean {

    //撤消的消息ID
    @SerializedName("MsgId")
    public String MsgId;
    @SerializedName("Targets")
    public String Targets;
    @SerializedName("MsgRandom")
    public String MsgRandom;
    /**
     * Timestamp and MsgSeq are primitive longs, so a JSON key that is missing leaves them at 0
     * rather than null, while MsgRandom, a String, stays null.
     */
    @SerializedName("Timestamp")
    public long Timestamp;
    @SerializedName("MsgSeq")
    public long MsgSeq;
    @SerializedName("RevokeMsg")
    public String RevokeMsg;
    @SerializedName("RevokeDesc")
    public String RevokeDesc;


    public void setMsgId(String msgId) {
        MsgId = msgId;
    }

    public String getMsgId() {
        return MsgId;
    }

    public String getTargets() {
        return Targets;
    }

    public void setTargets(String targets) {
        Targets = targets;
    }

    public String getMsgRandom() {
        return MsgRandom;
    }

    public void setMsgRandom(String msgRandom) {
        MsgRandom = msgRandom;
    }

    public long getTimestamp() {
        return Timestamp;
    }

    public void setTimestamp(long timestamp) {
        Timestamp = timestamp;
    }

    public long getMsgSeq() {
        return MsgSeq;
    }

    public void setMsgSeq(long msgSeq) {
        MsgSeq = msgSeq;
    }

    public String getRevokeMsg() {
        return RevokeMsg;
    }

    public void setRevokeMsg(String revokeMsg) {
        RevokeMsg = revokeMsg;
    }

    public String getRevokeDesc() {
        return RevokeDesc;
    }

    public void setRevokeDesc(String revokeDesc) {
        RevokeDesc = revokeDesc;
    }
}
