/*
 * Wraps a FateInvitationParam so it can be posted as an event. The no-argument constructor leaves
 * the param null until setFateInvitationParam is called, so readers of getFateInvitationParam must
 * allow for null.
 */
package com.zallero.findmee.newcall.fate;

import com.zallero.findmee.chat.bean.PayTipBean;

public class SystemFateCallEvent {
    public SystemFateCallEvent() {
    }

    private PayTipBean.FateInvitationParam fateInvitationParam;


    public SystemFateCallEvent(PayTipBean.FateInvitationParam fateInvitationParam) {
        this.fateInvitationParam = fateInvitationParam;
    }

    public void setFateInvitationParam(PayTipBean.FateInvitationParam fateInvitationParam) {
        this.fateInvitationParam = fateInvitationParam;
    }

    public PayTipBean.FateInvitationParam getFateInvitationParam() {
        return fateInvitationParam;
    }
}
