/*
 * Holds only static fields, so a single copy is shared by all code that reads or writes it.
 */
package com.zallero.findmee.chat.model;

public class AcceptCallNoUnread {
    public static boolean isAcceptOrReject = false;//是否点击接受或 拒绝
    public static long time = 0;
    public static long MAX_TIME = 2000;//2秒之内
    public static String userId;
}
