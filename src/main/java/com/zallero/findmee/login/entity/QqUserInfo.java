/*
 * Public fields holding a QQ user profile, with no logic of their own.
 */
package com.zallero.findmee.login.entity;

/**
 * QQ 用户资料
 */
public class QqUserInfo {
    public int ret;
    public String nickname;
    public String gender;
    public String figureurl_qq_2;
    public String city;
}
