/*
 * Bean for an innerCode and innerDesc string pair; the setters store values as given, null
 * included.
 */
package com.zallero.findmee.login.entity;

public class OneKeyBean {

    private String innerCode;
    private String innerDesc;

    public String getInnerCode() {
        return innerCode;
    }

    public void setInnerCode(String innerCode) {
        this.innerCode = innerCode;
    }

    public String getInnerDesc() {
        return innerDesc;
    }

    public void setInnerDesc(String innerDesc) {
        this.innerDesc = innerDesc;
    }
}
