package com.zallero.findmee.home.event;

/**
 * 刷新好友列表
 */

public class RefreshFriendEvent {

    String type;

    /**
     * type lets receivers choose which friend list to refresh.
     */
    public RefreshFriendEvent(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
