/*
 * Holds the reply to adding a trend, mapped from JSON by Gson, with its dateline, a status text
 * and the trend id, all kept as strings.
 */
package com.zallero.findmee.personal.entity;

public class AddTrendCallbackBean {

    @com.google.gson.annotations.SerializedName("dateline")
    public String dateline;
    @com.google.gson.annotations.SerializedName("statusstr")
    public String statusstr;
    @com.google.gson.annotations.SerializedName("trendid")
    public String trendid;

}
