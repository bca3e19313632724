/*
 * Groups users under medals: data holds a list of medals, and each medal carries its name, an int
 * image and the users chosen for it. Each listed user also carries its own medal_name. That field
 * has a setter, so it can be filled or changed after parsing independently of the enclosing medal.
 * The image field is the only other value meant to be reassigned.
 */
package com.zallero.findmee.home.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * 男用户后宫勋章（皇后、贵妃……）及入选用户
 */
public class ManHonorsBean {
    public int errno;
    public String content;
    public DataBean data;
    public DataBean getData() { return data; }
    public static class DataBean {
        public List<MedalBean> medal;
        public List<MedalBean> getMedal() { return medal; }
        public static class MedalBean {
            public String medal_name;
            /**
             * An int rather than a url, and the only medal field with a setter, so it can be
             * assigned after the medal is built.
             */
            public int image;
            /**
             * Starts as an empty list, so a medal created through its constructor never has a null
             * user list until something assigns null.
             */
            public List<UserListBean> userList = new ArrayList<>();
            public String getMedal_name() { return medal_name; }
            public int getImage() { return image; }
            public void setImage(int image) { this.image = image; }
            public List<UserListBean> getUserList() { return userList; }
            public static class UserListBean {
                public String user_id;
                public String nickname;
                public String img;
                public String medal_name;
                public String getUser_id() { return user_id; }
                public String getNickname() { return nickname; }
                public String getImg() { return img; }
                public String getMedal_name() { return medal_name; }
                public void setMedal_name(String medal_name) { this.medal_name = medal_name; }
            }
        }
    }
}
