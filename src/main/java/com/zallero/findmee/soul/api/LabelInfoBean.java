/*
 * Reply with errno, a message and a list of label entries, each a label text and an img string;
 * isSuccess means errno is 0.
 */
package com.zallero.findmee.soul.api;

import java.util.List;

/**
 * 心动匹配的标签
 */
public class LabelInfoBean {
    public int errno;
    public String content;
    public List<DataBean> data;
    public int getErrno() { return errno; }
    public String getContent() { return content; }
    public List<DataBean> getData() { return data; }
    public boolean isSuccess() { return errno == 0; }
    public static class DataBean {
        public String label;
        public String img;
        public String getLabel() { return label; }
        public String getImg() { return img; }
    }
}
