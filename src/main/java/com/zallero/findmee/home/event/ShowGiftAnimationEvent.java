package com.zallero.findmee.home.event;

/**
 * The no-arg constructor means show. Pass false to the other constructor to hide.
 */
public class ShowGiftAnimationEvent {
    private boolean isShow = false;
    public ShowGiftAnimationEvent() {
        isShow = true;
    }
    public ShowGiftAnimationEvent(boolean isShow) {
        this.isShow = isShow;
    }

    public void setShow(boolean show) {
        isShow = show;
    }

    public boolean isShow() {
        return isShow;
    }
}
