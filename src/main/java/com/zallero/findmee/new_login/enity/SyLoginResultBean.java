/*
 * Holds the parsed one-tap login check: errno and content describe the call, user_status the
 * account's state and user_info the account's username, password and mobile, all as public fields
 * with getters.
 */
package com.zallero.findmee.new_login.enity;

/**
 * 一键登录校验结果：user_status 1 为已注册
 */
public class SyLoginResultBean {
    public int errno;
    public String content;
    public int user_status;
    public UserInfoBean user_info;
    public int getErrno() { return errno; }
    public String getContent() { return content; }
    public int getUser_status() { return user_status; }
    public UserInfoBean getUser_info() { return user_info; }
    public boolean isSuccess() { return errno == 0; }
    public static class UserInfoBean {
        public String username;
        public String password;
        public String mobile;
        public String getUsername() { return username; }
        public String getPassword() { return password; }
        public String getMobile() { return mobile; }
    }
}
