/*
 * Mutable holder of four string values, msgRand, peer, msgSeq and chargeValue, each set and read
 * through plain accessors with no checks; each is null until its setter runs.
 */
package com.zallero.findmee.new_message_db;

public class ChargeMsgBean {
    public void setMsgRand(String msgRand) {
        this.msgRand = msgRand;
    }

    private String msgRand;

    public void setPeer(String peer) {
        this.peer = peer;
    }

    private String peer;

    public String getMsgRand() {
        return msgRand;
    }

    public String getPeer() {
        return peer;
    }

    public String getMsgSeq() {
        return msgSeq;
    }

    public void setMsgSeq(String msgSeq) {
        this.msgSeq = msgSeq;
    }

    private String msgSeq;

    public String getChargeValue() {
        return chargeValue;
    }

    public void setChargeValue(String chargeValue) {
        this.chargeValue = chargeValue;
    }

    private String chargeValue;

}
