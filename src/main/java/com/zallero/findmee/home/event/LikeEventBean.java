package com.zallero.findmee.home.event;

/**
 * Pairs the liked user's id with the say-hello gift flag, where 1 means show.
 */
public class LikeEventBean {
    public String userId;
    public int is_say_hello_gift = 0;

    public LikeEventBean(String userId, int is_say_hello_gift) {
        this.userId = userId;
        this.is_say_hello_gift = is_say_hello_gift;
    }
}
