/*
 * Check result with an errno and a message; isSuccess is true exactly when errno equals 0.
 */
package com.zallero.findmee.soul.api;

/**
 * 女用户能否进入心动匹配的检查结果
 */
public class GirlCheckBean {
    public int errno;
    public String content;
    public int getErrno() { return errno; }
    public String getContent() { return content; }
    public boolean isSuccess() { return errno == 0; }
}
