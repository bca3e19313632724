/*
 * Models the female medal wall response. data holds the owner's summary and a list of medal
 * groups, each with a name, owned and total counts, a repeat flag and its medals. Each medal lists
 * the gifts tied to it. MedalInfoMultiBean builds adapter rows by pointing at a ListBean, so
 * renaming or moving ListBean breaks that class as well. Counts and prices are strings, while
 * medalNum, giftNum and status are ints that read as 0 when missing.
 */
package com.zallero.findmee.home.entity;

import java.util.List;

/**
 * 勋章墙（女用户）：按分组列出勋章和点亮所需礼物
 */
public class MedalInfoBean {
    public int errno;
    public String content;
    public DataBean data;
    public int getErrno() { return errno; }
    public String getContent() { return content; }
    public DataBean getData() { return data; }
    /**
     * True only for errno 0; an unset errno is also 0, so it counts as success.
     */
    public boolean isSuccess() { return errno == 0; }
    public static class DataBean {
        public UserInfoBean user_info;
        public List<MedalBean> medal;
        public UserInfoBean getUser_info() { return user_info; }
        public List<MedalBean> getMedal() { return medal; }
        public static class UserInfoBean {
            public String user_id;
            public String nickname;
            /**
             * A total kept as text; parse before comparing or adding, and allow for null.
             */
            public String have_total_num;
            public String getUser_id() { return user_id; }
            public String getNickname() { return nickname; }
            public String getHave_total_num() { return have_total_num; }
        }
        public static class MedalBean {
            public String name;
            public String have_total;
            public String medal_total;
            /**
             * A string, not a boolean, so test its text value rather than its presence.
             */
            public String repeat;
            public List<ListBean> list;
            public String getName() { return name; }
            public String getHave_total() { return have_total; }
            public String getMedal_total() { return medal_total; }
            public String getRepeat() { return repeat; }
            public List<ListBean> getList() { return list; }
            public static class ListBean {
                public String medal_name;
                public String img;
                /**
                 * medalNum and status are ints, so they fall back to 0 when the key is absent,
                 * while the string fields beside them stay null.
                 */
                public int medalNum;
                public String medal_tips;
                public String money;
                public int status;
                public List<GiftBean> gift;
                public String getMedal_name() { return medal_name; }
                public String getImg() { return img; }
                public int getMedalNum() { return medalNum; }
                public String getMedal_tips() { return medal_tips; }
                public String getMoney() { return money; }
                public int getStatus() { return status; }
                public List<GiftBean> getGift() { return gift; }
                public static class GiftBean {
                    public String id;
                    public String name;
                    public String url;
                    public String img_url_to_yes;
                    public String price;
                    public String number;
                    /**
                     * Like medalNum, giftNum and status fall back to 0, while price and number
                     * remain strings that may be null.
                     */
                    public int giftNum;
                    public int status;
                    public String getId() { return id; }
                    public String getName() { return name; }
                    public String getUrl() { return url; }
                    public String getImg_url_to_yes() { return img_url_to_yes; }
                    public String getPrice() { return price; }
                    public String getNumber() { return number; }
                    public int getGiftNum() { return giftNum; }
                    public int getStatus() { return status; }
                }
            }
        }
    }
}
