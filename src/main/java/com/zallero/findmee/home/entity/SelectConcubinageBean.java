/*
 * Combines candidate users, as UserlistInfo, with a medal menu that reuses OtherUserInfoHonors
 * medal groups, so any change to those groups changes this menu too.
 */
package com.zallero.findmee.home.entity;

import java.util.List;

/**
 * 可选入后宫的用户及勋章菜单
 */
public class SelectConcubinageBean {
    public int errno;
    public String content;
    public DataBean data;
    public DataBean getData() { return data; }
    public static class DataBean {
        public List<UserlistInfo> userList;
        public List<OtherUserInfoHonors.DataBean.MedalBean> medalMenu;
        public List<UserlistInfo> getUserList() { return userList; }
        public List<OtherUserInfoHonors.DataBean.MedalBean> getMedalMenu() { return medalMenu; }
    }
}
