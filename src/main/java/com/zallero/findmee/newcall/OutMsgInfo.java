/*
 * An immutable holder whose only data is the recipient's userid, set once in the constructor.
 */
package com.zallero.findmee.newcall;

/** Event: a quick reply was sent to userid from a call screen. */
public class OutMsgInfo {
    public final String userid;

    public OutMsgInfo(String userid) {
        this.userid = userid;
    }
}
