/*
 * Holds one user entry of a JSON list, mapped field by field by Gson through the serialized names:
 * identity and profile text, relationship values, balances, and presence and time strings. Nearly
 * every value is a String, including ages, counts and amounts, so callers must parse them before
 * comparing or doing arithmetic. Only status and not_contact are primitives, and Gson leaves them
 * at 0 and false when the key is absent.
 */
package com.zallero.findmee.personal.entity;

public class AllListInfo {

    @com.google.gson.annotations.SerializedName("userid")
    public String userid;
    @com.google.gson.annotations.SerializedName("usernum")
    public String usernum;
    @com.google.gson.annotations.SerializedName("nickname")
    public String nickname;
    @com.google.gson.annotations.SerializedName("sex")
    public String sex;
    @com.google.gson.annotations.SerializedName("memotext")
    public String memotext;
    @com.google.gson.annotations.SerializedName("smallheadpho")
    public String smallheadpho;
    /**
     * Stored as text: a value such as "120" has to be parsed before it can be compared with or
     * added to another number.
     */
    @com.google.gson.annotations.SerializedName("charmvalue")
    public String charmvalue;
    @com.google.gson.annotations.SerializedName("age")
    public String age;
    @com.google.gson.annotations.SerializedName("status")
    public int status;
    @com.google.gson.annotations.SerializedName("friendtitle")
    public String friendtitle;
    @com.google.gson.annotations.SerializedName("nexttitle")
    public String nexttitle;
    @com.google.gson.annotations.SerializedName("friendly")
    public String friendly;
    @com.google.gson.annotations.SerializedName("difffriendly")
    public String difffriendly;
    @com.google.gson.annotations.SerializedName("plutevalue")
    public String plutevalue;
    @com.google.gson.annotations.SerializedName("goldcoin")
    public String goldcoin;
    @com.google.gson.annotations.SerializedName("verify")
    public String verify;
    @com.google.gson.annotations.SerializedName("is_online")
    public String is_online;
    @com.google.gson.annotations.SerializedName("wc")
    public String wc;
    @com.google.gson.annotations.SerializedName("dateline")
    public String dateline;
    @com.google.gson.annotations.SerializedName("create_time")
    public String create_time;
    @com.google.gson.annotations.SerializedName("not_contact")
    public boolean not_contact;
}
