/*
 * ThroughTrainService.getCarPermission parses this with Gson. ThroughTrainHomeActivity gets
 * DataBean back as a JSON string extra named dataBean and reads only ext.title, for its header.
 * status, url and the ext texts stay plain strings.
 */
package com.zallero.findmee.through_train.bean;

/**
 * 直通车权限
 */
public class CarPermissionBean {
    public int errno;
    public String content;
    public DataBean data;
    public int getErrno() { return errno; }
    public String getContent() { return content; }
    public DataBean getData() { return data; }
    public static class DataBean {
        public String status;
        public String url;
        public Ext ext;
        public String getStatus() { return status; }
        public String getUrl() { return url; }
        public Ext getExt() { return ext; }
        public static class Ext {
            public String title;
            public String content;
            public String validity;
            public String getTitle() { return title; }
            public String getContent() { return content; }
            public String getValidity() { return validity; }
        }
    }
}
