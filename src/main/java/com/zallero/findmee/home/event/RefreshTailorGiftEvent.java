package com.zallero.findmee.home.event;

/**
 * 刷新定制礼物列表
 */

public class RefreshTailorGiftEvent {
    /**
     * Signal-only event with no payload.
     */
    public RefreshTailorGiftEvent() {
    }
}
