/*
 * Event holding one PayTipBean, given to the constructor or set later; the no-argument constructor
 * leaves it null until setBean is called.
 */
package com.zallero.findmee.chat.event;

import com.zallero.findmee.chat.bean.PayTipBean;

public class FateInvitationGirlEvent {

    private PayTipBean bean;

    public FateInvitationGirlEvent() {
    }

    public FateInvitationGirlEvent(PayTipBean bean) {
        this.bean = bean;
    }

    public void setBean(PayTipBean bean) {
        this.bean = bean;
    }

    public PayTipBean getBean() {
        return bean;
    }
}
