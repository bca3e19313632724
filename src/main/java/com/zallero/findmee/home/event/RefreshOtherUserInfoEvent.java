package com.zallero.findmee.home.event;

import com.zallero.findmee.home.entity.SendGiftBean;

public class RefreshOtherUserInfoEvent {
    SendGiftBean sendGiftBean;
    String userId;

    /**
     * This constructor leaves userId null.
     */
    public RefreshOtherUserInfoEvent(SendGiftBean sendGiftBean) {
        this.sendGiftBean = sendGiftBean;
    }

    public SendGiftBean getSendGiftBean() {
        return sendGiftBean;
    }

    /**
     * A null gift bean leaves the field at its default of null, so getSendGiftBean can return
     * null. userId is always set.
     */
    public RefreshOtherUserInfoEvent(SendGiftBean sendGiftBean,String userId) {
        if(sendGiftBean != null){
            this.sendGiftBean = sendGiftBean;
        }
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }
}
