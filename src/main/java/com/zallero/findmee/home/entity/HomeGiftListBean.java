/*
 * Pairs an errno status with a list of notice items, each with text, a url and a type.
 */
package com.zallero.findmee.home.entity;

import java.util.List;

/**
 * 首页公告（礼物消息）列表
 */
public class HomeGiftListBean {
    public int errno;
    public String content;
    public List<DataBean> data;
    public int getErrno() { return errno; }
    public String getContent() { return content; }
    public List<DataBean> getData() { return data; }
    /**
     * Only errno 0 counts as success; because an int field defaults to 0, a reply with no errno at
     * all also reads as success.
     */
    public boolean isSuccess() { return errno == 0; }
    public static class DataBean {
        public String content;
        public String url;
        public String type;
        public String getContent() { return content; }
        public String getUrl() { return url; }
        public String getType() { return type; }
    }
}
