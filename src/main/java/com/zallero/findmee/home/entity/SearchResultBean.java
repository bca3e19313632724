/*
 * Holds user search results: errno, content and a list of user records whose fields are all
 * strings. isSuccess is true only for errno 0, which is also the value when errno is missing.
 */
package com.zallero.findmee.home.entity;

import java.util.List;

/**
 * 搜索用户结果
 */
public class SearchResultBean {
    public int errno;
    public String content;
    public List<DataBean> data;
    public int getErrno() { return errno; }
    public String getContent() { return content; }
    public List<DataBean> getData() { return data; }
    public boolean isSuccess() { return errno == 0; }
    public static class DataBean {
        public String user_id;
        public String nickname;
        public String headpho;
        public String sex;
        public String age;
        public String area;
        public String married;
        public String memotext;
        public String follow;
        public String getUser_id() { return user_id; }
        public String getNickname() { return nickname; }
        public String getHeadpho() { return headpho; }
        public String getSex() { return sex; }
        public String getAge() { return age; }
        public String getArea() { return area; }
        public String getMarried() { return married; }
        public String getMemotext() { return memotext; }
        public String getFollow() { return follow; }
        /**
         * follow is the only field with a setter, so a record's follow state can change after
         * parsing without rebuilding the list.
         */
        public void setFollow(String follow) { this.follow = follow; }
    }
}
