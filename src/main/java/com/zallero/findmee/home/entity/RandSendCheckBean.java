/*
 * Only an errno and a content string come back; callers test errno themselves.
 */
package com.zallero.findmee.home.entity;

/**
 * 缘分匹配标签校验
 */
public class RandSendCheckBean {
    public int errno;
    public String content;
    public int getErrno() { return errno; }
    public String getContent() { return content; }
}
