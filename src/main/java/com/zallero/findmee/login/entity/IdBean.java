/*
 * Holds a list of account entries whose fields are all kept as strings.
 */
package com.zallero.findmee.login.entity;

import java.util.List;

/**
 * 本机登录过的账号
 */
public class IdBean {
    public List<DataBean> data;
    public List<DataBean> getData() { return data; }
    /**
     * Its fields are public and read through plain getters; getPW reads no field and only turns a
     * null argument into an empty string.
     */
    public static class DataBean {
        public String user_id;
        public String nickname;
        public String headpho;
        public String sex;
        public String gold;
        public String jifen;
        public String getUser_id() { return user_id; }
        public String getNickname() { return nickname; }
        public String getHeadpho() { return headpho; }
        public String getSex() { return sex; }
        public String getGold() { return gold; }
        public String getJifen() { return jifen; }
        // 本机保存的该账号密码（没有保存时为空）
        public String getPW(String savedPassword) { return savedPassword == null ? "" : savedPassword; }
    }
}
