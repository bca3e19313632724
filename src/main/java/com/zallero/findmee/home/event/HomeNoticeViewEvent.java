package com.zallero.findmee.home.event;

/**
 * isHide set to true means the notice view should be hidden.
 */
public class HomeNoticeViewEvent {

    public boolean isHide = false;

    public HomeNoticeViewEvent(boolean isHide) {
        this.isHide = isHide;
    }
}
