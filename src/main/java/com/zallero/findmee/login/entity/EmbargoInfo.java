/*
 * Gson-mapped reply with three strings whose JSON keys match the field names.
 */
package com.zallero.findmee.login.entity;

import com.google.gson.annotations.SerializedName;

public class EmbargoInfo {
    @SerializedName("message")
    public String message;

    @SerializedName("kfqq")
    public String kfqq;

    @SerializedName("gotourl")
    public String gotourl;
}
