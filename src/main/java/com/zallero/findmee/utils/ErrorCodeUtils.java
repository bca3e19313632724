/*
 * Keeps one named error code as a compile-time int constant for callers to compare against.
 */
package com.zallero.findmee.utils;

public class ErrorCodeUtils {

    /** 余额不足 */
    public static final int CHAT_NO_MONEY_ERROR_CODE = 502;
}
