/*
 * Models the male medal wall with the same layout as the female one: a user summary plus named
 * medal groups with owned and total counts. Each medal here is only a name, an image and a url,
 * with no gifts, status or repeat flag. MedalInfoMultiManBean points at this ListBean for its
 * medal rows, so changes to it reach that row type too.
 */
package com.zallero.findmee.home.entity;

import java.util.List;

/**
 * 勋章墙（男用户）
 */
public class MedalInfoManBean {
    public int errno;
    public String content;
    public DataBean data;
    public int getErrno() { return errno; }
    public String getContent() { return content; }
    public DataBean getData() { return data; }
    public boolean isSuccess() { return errno == 0; }
    public static class DataBean {
        public UserInfoBean user_info;
        public List<MedalBean> medal;
        public UserInfoBean getUser_info() { return user_info; }
        public List<MedalBean> getMedal() { return medal; }
        public static class UserInfoBean {
            public String user_id;
            public String nickname;
            public String url;
            /**
             * A count kept as text; parse it before arithmetic and allow for null.
             */
            public String have_total_num;
            public String getUser_id() { return user_id; }
            public String getNickname() { return nickname; }
            public String getUrl() { return url; }
            public String getHave_total_num() { return have_total_num; }
        }
        public static class MedalBean {
            public String name;
            public String have_total;
            public String medal_total;
            public List<ListBean> list;
            public String getName() { return name; }
            public String getHave_total() { return have_total; }
            public String getMedal_total() { return medal_total; }
            public List<ListBean> getList() { return list; }
            public static class ListBean {
                public String name;
                public String img;
                /**
                 * Stored next to img; the getters return both exactly as set, with no fallback
                 * between them.
                 */
                public String url;
                public String getName() { return name; }
                public String getUrl() { return url; }
                public String getImg() { return img; }
            }
        }
    }
}
