/*
 * Holds one trend message: image URL, avatar, text, a display time string like the sample above,
 * and a user id and nickname, each mapped from a JSON key of the same name.
 */
package com.zallero.findmee.home.entity;

import com.google.gson.annotations.SerializedName;

/**
 * content : 哎啊
 * lastmodify : 2小时34分钟前
 */

public class TrendMsgInfo {

    @SerializedName("image_url")
    public String image_url;
    @SerializedName("headpho")
    public String headpho;
    @SerializedName("content")
    public String content;
    @SerializedName("lastmodify")
    public String lastmodify;
    @SerializedName("userid")
    public String userid;
    @SerializedName("nickname")
    public String nickname;
}
