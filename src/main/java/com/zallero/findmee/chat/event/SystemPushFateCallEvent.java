/*
 * Event wrapping a PayTipBean.FateInvitationParam, the nested param type rather than a whole
 * PayTipBean. The value is set through the constructor or setFateInvitationParam and stays null
 * under the no-argument constructor.
 */
package com.zallero.findmee.chat.event;

import com.zallero.findmee.chat.bean.PayTipBean;

public class SystemPushFateCallEvent {

    private PayTipBean.FateInvitationParam fateInvitationParam;

    public SystemPushFateCallEvent() {
    }

    public SystemPushFateCallEvent(PayTipBean.FateInvitationParam fateInvitationParam) {
        this.fateInvitationParam = fateInvitationParam;
    }

    public void setFateInvitationParam(PayTipBean.FateInvitationParam fateInvitationParam) {
        this.fateInvitationParam = fateInvitationParam;
    }

    public PayTipBean.FateInvitationParam getFateInvitationParam() {
        return fateInvitationParam;
    }
}
