/*
 * Holds the house list screen's reply: banners, the man's houses, recommended girls and the count
 * of girls he has put out. errno and content are private and read only through their getters,
 * while data is public. Each ListBean carries the house id together with both users' ids.
 */
package com.zallero.findmee.golden_house.entry;

import java.util.List;

/** A man's golden houses with the banner and the girls recommended for a new one. */
public class HouseList {
    private int errno;
    private String content;
    public DataBean data;

    public int getErrno() {
        return errno;
    }

    public String getContent() {
        return content;
    }

    public static class DataBean {
        /**
         * A plain int, so it reads 0 when the reply omits it.
         */
        public int black_count;
        public List<BannerBean> banner;
        public List<ListBean> list;
        public List<RecommendBean> recommend;

        public static class BannerBean {
            public String img;
        }

        public static class ListBean {
            public String id;
            public String user_id;
            public String to_user_id;
            public String title;
            public String desc;
            public String boy_name;
            public String girl_name;
            public String boy_head;
            public String girl_head;
            public String list_bg;
            /**
             * Kept as a String like every other field of the house.
             */
            public String past_time;
        }

        /**
         * Unlike the other nested beans this one has setters, so client code can build one itself
         * instead of only reading it from a reply.
         */
        public static class RecommendBean {
            public String user_id;
            public String nickname;
            public String headpho;

            public void setUser_id(String user_id) {
                this.user_id = user_id;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public void setHeadpho(String headpho) {
                this.headpho = headpho;
            }
        }
    }
}
