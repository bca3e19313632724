/*
 * Holds a submission outcome with a notice image, text and type, plus a list of accounts. errno
 * here is a String, unlike the int in the other responses. Compare it with equals rather than ==,
 * and allow for null.
 */
package com.zallero.findmee.home.entity;

import java.util.List;

/**
 * 提交提现的结果
 */
public class ReflectResultBean {
    public String errno;
    public String content;
    public DataBean data;
    public String getErrno() { return errno; }
    public String getContent() { return content; }
    public DataBean getData() { return data; }
    public static class DataBean {
        public String imgUrl;
        public String noticeText;
        public String noticeType;
        public List<WxAccountBean> wxAccount;
        public String getImgUrl() { return imgUrl; }
        public String getNoticeText() { return noticeText; }
        public String getNoticeType() { return noticeType; }
        public List<WxAccountBean> getWxAccount() { return wxAccount; }
        public static class WxAccountBean {
            public String account;
            public String nickname;
            public String getAccount() { return account; }
            public String getNickname() { return nickname; }
        }
    }
}
