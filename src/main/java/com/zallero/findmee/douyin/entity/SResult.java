/*
 * It has getters only, no setters: callers read content for a toast and test errno, as the golden
 * house screens do against 0.
 */
package com.zallero.findmee.douyin.entity;

/**
 * Plain server reply: errno 0 is success, content is the message to show.
 */
public class SResult {
    /** errno of a call to a user the server no longer has */
    public static final int Err_SvrUserNotExist = 6014;

    private int errno;
    private String content;

    public int getErrno() {
        return errno;
    }

    public String getContent() {
        return content;
    }
}
