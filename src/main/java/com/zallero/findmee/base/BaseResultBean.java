/*
 * Holds a server reply as an error number plus a content string; isSuccess is true only when errno
 * is 0.
 */
package com.zallero.findmee.base;

/**
 * 服务器返回基类
 *
 */

public class BaseResultBean {
    /**
     * Starts at -1, so a reply whose errno was never set reads as failure.
     */
    protected int errno = -1;
    protected String content;

    public int getErrno() {
        return errno;
    }

    public String getContent() {
        return content;
    }

    public void setErrno(int errno) {
        this.errno = errno;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public boolean isSuccess() {
        return errno == 0;
    }
}
