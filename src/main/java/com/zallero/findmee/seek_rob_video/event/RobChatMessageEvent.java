/*
 * Wraps a single PayTipBean, set either through the constructor or later through the setter; when
 * created empty, getPayTipBean returns null.
 */
package com.zallero.findmee.seek_rob_video.event;

import com.zallero.findmee.chat.bean.PayTipBean;

public class RobChatMessageEvent {

    private PayTipBean payTipBean;

    public RobChatMessageEvent(PayTipBean payTipBean) {
        this.payTipBean = payTipBean;
    }

    public RobChatMessageEvent() {
    }

    public void setPayTipBean(PayTipBean payTipBean) {
        this.payTipBean = payTipBean;
    }

    public PayTipBean getPayTipBean() {
        return payTipBean;
    }
}
