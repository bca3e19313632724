/*
 * Unlike most responses here, content is an object whose int data holds the count, so a missing
 * value reads as 0.
 */
package com.zallero.findmee.home.entity;

/**
 * 缘分匹配可匹配人数
 */
public class RandSendBeanV1 {
    public int errno;
    public Content content;
    public int getErrno() { return errno; }
    public Content getContent() { return content; }
    public static class Content {
        public int data;
        public int getData() { return data; }
    }
}
