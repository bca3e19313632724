/*
 * Pairs errno and content with a list of UserlistInfo records; data stays null when the reply has
 * none.
 */
package com.zallero.findmee.home.entity;

import java.util.List;

/**
 * 推荐的用户
 */
public class RecommendBean {
    public int errno;
    public String content;
    public List<UserlistInfo> data;
    public int getErrno() { return errno; }
    public String getContent() { return content; }
    public List<UserlistInfo> getData() { return data; }
}
