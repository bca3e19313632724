/*
 * Holds a single Ext string that only its getter and setter reach.
 */
package com.zallero.findmee.chat.bean;

public class CustomGhostBean {

    public void setExt(String ext) {
        this.Ext = ext;
    }
    public String getExt() {
        return Ext;
    }

    private String Ext;


}
