/*
 * Carries a code string; the nested WxCancleEvent has no fields, so its type alone is the signal.
 */
package com.zallero.findmee.login.event;

public class WxCodeEvent {

    private String code;

    public WxCodeEvent(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    public static class WxCancleEvent {

    }

}
