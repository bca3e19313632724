/*
 * Public fields holding a WeChat user profile; sex is an int here, while QQ's gender is a string.
 */
package com.zallero.findmee.login.entity;

/**
 * 微信用户资料
 */
public class WxUserInfo {
    public String openid;
    public String nickname;
    public String headimgurl;
    public int sex;
    public String city;
}
