/*
 * ThroughTrainService.getCarUserList parses this with Gson, and ThroughTrainHomeActivity hands
 * data.list whole to its adapter. Fields are public as well as exposed by getters.
 */
package com.zallero.findmee.through_train.bean;

import java.util.List;

/**
 * 直通车用户列表
 */
public class CarUserResult {
    public int errno;
    public String content;
    public DataBean data;
    public int getErrno() { return errno; }
    public String getContent() { return content; }
    public DataBean getData() { return data; }
    public static class DataBean {
        public List<ListBean> list;
        public List<ListBean> getList() { return list; }
        public static class ListBean {
            public String user_id;
            public String nickname;
            public String headpho;
            /**
             * is_online and is_say_hello_gift are ints, not booleans, and no meaning is given to
             * their values here.
             */
            public int is_online;
            public int is_say_hello_gift;
            public String getUser_id() { return user_id; }
            public String getNickname() { return nickname; }
            public String getHeadpho() { return headpho; }
            public int getIs_online() { return is_online; }
            public int getIs_say_hello_gift() { return is_say_hello_gift; }
            /**
             * This is the only setter, so is_say_hello_gift can be changed on an entry that is
             * already loaded. Other fields keep what the parser wrote unless they are written
             * directly.
             */
            public void setIs_say_hello_gift(int is_say_hello_gift) { this.is_say_hello_gift = is_say_hello_gift; }
        }
    }
}
