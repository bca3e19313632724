/*
 * Mutable call-state event whose public fields all start at zero or false.
 */
package com.zallero.findmee.call.event;

public class TIMCallStateEvent {
    public int status = 0;
    public int callid = 0;
    public int endResult = 0; //挂断原因
    public boolean valuestatus = false;
}
