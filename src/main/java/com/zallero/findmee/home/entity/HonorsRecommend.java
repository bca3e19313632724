/*
 * Nests the users two levels deep, data and then userList; either level can be null, so check data
 * before reading userList.
 */
package com.zallero.findmee.home.entity;

import java.util.List;

/**
 * 荣誉推荐的用户
 */
public class HonorsRecommend {
    public DataBean data;
    public static class DataBean {
        public List<UserListBean> userList;
        public static class UserListBean {
            public String user_id;
            public String nickname;
            public String headpho;
        }
    }
}
