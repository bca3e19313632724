/*
 * Holds a refresh flag that starts false and changes only through its setter.
 */
package com.zallero.findmee.message_center.v4.event;

public class RefreshConversationEvent {

    private boolean refresh;

    public void setRefresh(boolean refresh) {
        this.refresh = refresh;
    }

    public boolean isRefresh() {
        return refresh;
    }

    public RefreshConversationEvent() {
        this.refresh = false;
    }
}
