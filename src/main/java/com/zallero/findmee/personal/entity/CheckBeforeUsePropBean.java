/*
 * Code starts at -1, so a reply that lacks a code is not read as yes.
 */
package com.zallero.findmee.personal.entity;

/** The server's answer whether a bag prop may be used now: code 0 yes, else msg says why. */
public class CheckBeforeUsePropBean {
    private int code = -1;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
