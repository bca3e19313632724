/*
 * The result of an image upload: errno, content and name at the top level, and in data one entry
 * per picture. The public fields can also be reached through getters, and name and data also have
 * setters.
 */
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
    public void setName(String name) { this.name = name; }
    public List<DataBean> getData() { return data; }
    public void setData(List<DataBean> data) { this.data = data; }
    /**
     * One uploaded picture, given as small_url, midle_url and large_url plus id, token and
     * thirdId, each with a getter and a setter.
     */
    public static class DataBean {
        public String id;
        public String small_url;
        public String midle_url;
        public String large_url;
        public String token;
        public String thirdId;
        public String getId() { return id; }
        public void setId(String id) { this.id = id; }
        public String getSmall_url() { return small_url; }
        public void setSmall_url(String small_url) { this.small_url = small_url; }
        public String getMidle_url() { return midle_url; }
        public void setMidle_url(String midle_url) { this.midle_url = midle_url; }
        public String getLarge_url() { return large_url; }
        public void setLarge_url(String large_url) { this.large_url = large_url; }
        public String getToken() { return token; }
        public void setToken(String token) { this.token = token; }
        public String getThirdId() { return thirdId; }
        public void setThirdId(String thirdId) { this.thirdId = thirdId; }
    }
}
