/*
 * Carries a user id and that user's new follow value, both set only in the constructor.
 */
package com.zallero.findmee.home.event;

/**
 * 关注状态变化：Y 已关注，N 未关注
 */
public class RefreshUserFollowEvent {
    public String userId;
    public String follow;
    public String getUserId() { return userId; }
    public String getFollow() { return follow; }
    public RefreshUserFollowEvent(String userId, String follow) { this.userId = userId; this.follow = follow; }
}
