/*
 * Event carrying a PayTipBean and a nowCall flag; the bean comes from the constructor or
 * setPayTipBean, and nowCall changes only through setNowCall.
 */
package com.zallero.findmee.chat.event;

import com.zallero.findmee.chat.bean.PayTipBean;

public class FateCallBoyEvent {

    private PayTipBean payTipBean;

    /**
     * Starts false under both constructors, so a caller must call setNowCall(true) explicitly.
     */
    private boolean nowCall = false;

    public FateCallBoyEvent(){};

    public FateCallBoyEvent(PayTipBean payTipBean) {
        this.payTipBean = payTipBean;
    }

    public void setPayTipBean(PayTipBean payTipBean) {
        this.payTipBean = payTipBean;
    }

    public PayTipBean getPayTipBean() {
        return payTipBean;
    }

    public boolean isNowCall() {
        return nowCall;
    }

    public void setNowCall(boolean nowCall) {
        this.nowCall = nowCall;
    }
}
