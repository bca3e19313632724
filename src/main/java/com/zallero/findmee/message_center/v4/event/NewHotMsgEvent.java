/*
 * Holds one flag saying a new hot message exists; it starts true and changes only through the
 * setter.
 */
package com.zallero.findmee.message_center.v4.event;

public class NewHotMsgEvent {
    private boolean newHotMsg;

    public boolean isNewHotMsg() {
        return newHotMsg;
    }

    public void setNewHotMsg(boolean newHotMsg) {
        this.newHotMsg = newHotMsg;
    }

    public NewHotMsgEvent() {
        this.newHotMsg = true;
    }
}
