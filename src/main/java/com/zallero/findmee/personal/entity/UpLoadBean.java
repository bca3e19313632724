/*
 * Holds the result of an upload as full, middle, small and thumbnail URLs plus a status text,
 * mapped from JSON by Gson.
 */
package com.zallero.findmee.personal.entity;

public class UpLoadBean {

    @com.google.gson.annotations.SerializedName("url")
    public String url;
    @com.google.gson.annotations.SerializedName("midleurl")
    public String midleurl;
    @com.google.gson.annotations.SerializedName("smallurl")
    public String smallurl;
    /**
     * Starts as "" so the field is not null when the key is absent, because Gson builds the object
     * through its no-arg constructor and then sets only the keys present.
     */
    @com.google.gson.annotations.SerializedName("update_status")
    public String update_status = "";
    @com.google.gson.annotations.SerializedName("thumburl")
    public String thumburl;
}
