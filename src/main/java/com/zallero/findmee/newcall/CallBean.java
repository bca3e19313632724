/*
 * Copies status and sends_id out of a call signal when built; the fields are final, so later
 * changes to that signal do not reach it.
 */
package com.zallero.findmee.newcall;

/** Last known state of the call in one room, kept in NewCallCmdService.callMap. */
public class CallBean {
    private final String status;
    private final String otherUserId;

    public CallBean(ChatSysBean bean) {
        status = bean.getStatus();
        otherUserId = bean.getSends_id();
    }

    public String getStatus() {
        return status;
    }

    public String getOtherUserId() {
        return otherUserId;
    }
}
