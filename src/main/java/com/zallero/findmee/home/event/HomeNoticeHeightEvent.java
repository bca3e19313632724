package com.zallero.findmee.home.event;

/**
 * Carries the notice view height; the default is 0.
 */
public class HomeNoticeHeightEvent {

    public int height = 0;

    public HomeNoticeHeightEvent(int height) {
        this.height = height;
    }
}
