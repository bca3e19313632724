/*
 * Holds a photo as full, middle and small URLs plus a long message timestamp, mapped from JSON by
 * Gson.
 */
package com.zallero.findmee.personal.entity;

public class DemandPhoBean {
    @com.google.gson.annotations.SerializedName("url")
    public String url;
    @com.google.gson.annotations.SerializedName("midleurl")
    public String midleurl;
    @com.google.gson.annotations.SerializedName("smallurl")
    public String smallurl;
    @com.google.gson.annotations.SerializedName("msgTimestamp")
    public long msgTimestamp;
}
