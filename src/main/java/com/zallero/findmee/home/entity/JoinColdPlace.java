/*
 * Holds only errno and content; with no success helper, callers compare errno themselves.
 */
package com.zallero.findmee.home.entity;

/**
 * 打入冷宫的结果
 */
public class JoinColdPlace {
    public int errno;
    public String content;
    public int getErrno() { return errno; }
    public String getContent() { return content; }
}
