/*
 * Lists recently visited users, each with an id, nickname, avatar and follow flag.
 */
package com.zallero.findmee.home.entity;

import java.util.List;

/**
 * 最近浏览过的用户
 */
public class UserVisitBean {
    public int errno;
    public String content;
    public List<DataBean> data;
    public int getErrno() { return errno; }
    public String getContent() { return content; }
    public List<DataBean> getData() { return data; }
    public boolean isSuccess() { return errno == 0; }
    public static class DataBean {
        public String userid;
        public String nickname;
        public String headpho;
        /**
         * Defaults to "N". follow() is true only for the exact string "Y", so null, lower case or
         * any other value reads as not followed.
         */
        public String isfollow = "N";
        public String getUserid() { return userid; }
        public String getNickname() { return nickname; }
        public String getHeadpho() { return headpho; }
        public boolean follow() { return "Y".equals(isfollow); }
        public void setIsFollow(String isfollow) { this.isfollow = isfollow; }
    }
}
