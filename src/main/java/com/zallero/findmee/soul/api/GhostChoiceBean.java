/*
 * Server reply with an errno and a message; isSuccess holds only when errno is 0.
 */
package com.zallero.findmee.soul.api;

/**
 * 女用户选定标签后的服务端回复
 */
public class GhostChoiceBean {
    public int errno;
    public String content;
    public int getErrno() { return errno; }
    public String getContent() { return content; }
    public boolean isSuccess() { return errno == 0; }
}
