package com.zallero.findmee.login.entity;

import java.util.List;

/**
 * 上传图片的结果（小、中、大图地址）
 */
public class UploadPicture {
    public int errno;
    public String content;
    public String name;
    public List<DataBean> data;
    public int getErrno() { return errno; }
    public String getContent() { return content; }
    public String getName() { return name; }
    public List<DataBean> getData() { return data; }
    public static class DataBean {
        public String id;
        public String small_url;
        public String midle_url;
        public String large_url;
        public String token;
        public String thirdId;
        public String getId() { return id; }
        public String getSmall_url() { return small_url; }
        public String getMidle_url() { return midle_url; }
        public String getLarge_url() { return large_url; }
        public String getToken() { return token; }
        public String getThirdId() { return thirdId; }
    }
}
