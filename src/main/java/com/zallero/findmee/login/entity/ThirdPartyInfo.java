/*
 * Gson target that maps each field to the JSON key of the same name; when the int keys errno or
 * haveuserinfo are missing, those fields keep 0.
 */
package com.zallero.findmee.login.entity;

import com.google.gson.annotations.SerializedName;

public class ThirdPartyInfo {

    @SerializedName("errno")
    public int errno;

    @SerializedName("content")
    public String content;

    @SerializedName("haveuserinfo")
    public int haveuserinfo;

    @SerializedName("usersig")
    public String usersig;

    @SerializedName("sex")
    public String sex;

    @SerializedName("userid")
    public String userid;

    @SerializedName("password")
    public String password;

}
