/*
 * Built only through its two-argument constructor. RED_POINT_FRIEND is the one predefined key, and
 * value is an int count.
 */
package com.zallero.findmee.home.entity;

/**
 * 红点：key 区分位置，value 为数量
 */
public class RedPointBean {
    public String key;
    public int value;
    public String getKey() { return key; }
    public int getValue() { return value; }
    public static final String RED_POINT_FRIEND = "red_point_friend";
    public RedPointBean(String key, int value) { this.key = key; this.value = value; }
}
