/*
 * Carries one PayTipBean; the one-argument constructor sets it at creation, while the no-argument
 * one leaves it null until setPayTipBean is called.
 */
package com.zallero.findmee.seek_rob_video.event;

import com.zallero.findmee.chat.bean.PayTipBean;

public class RobChatMessageCallEvent {

    private PayTipBean payTipBean;

    public RobChatMessageCallEvent(PayTipBean payTipBean) {
        this.payTipBean = payTipBean;
    }

    public RobChatMessageCallEvent() {
    }

    public void setPayTipBean(PayTipBean payTipBean) {
        this.payTipBean = payTipBean;
    }

    public PayTipBean getPayTipBean() {
        return payTipBean;
    }
}
