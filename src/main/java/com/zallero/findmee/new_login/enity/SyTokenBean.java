/*
 * Holds one token string as a public field with its getter.
 */
package com.zallero.findmee.new_login.enity;

/**
 * 一键登录返回的 token
 */
public class SyTokenBean {
    public String token;
    public String getToken() { return token; }
}
