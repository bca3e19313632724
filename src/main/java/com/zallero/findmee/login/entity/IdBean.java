package com.zallero.findmee.login.entity;

import java.util.List;
import java.util.Map;

/**
 * 本机登录过的账号
 */
public class IdBean {
    public List<DataBean> data;
    public List<DataBean> getData() { return data; }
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
        public String getPW(Map<String, String> pwds) { return pwds == null ? null : pwds.get(user_id); }
    }
}
