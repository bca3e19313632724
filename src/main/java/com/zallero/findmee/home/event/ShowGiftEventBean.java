package com.zallero.findmee.home.event;

/**
 * 展示或者关闭礼物View
 */

public class ShowGiftEventBean {

    /**
     * Defaults to false, meaning close, until setShow is called.
     */
    private boolean show;

    public void setShow(boolean show){
        this.show = show;
    }
    public boolean isShow(){
        return show;
    }
}
