/*
 * The mask turns a negative byte such as -1 into 255, so {15, -1} becomes 0fff.
 */
package com.zallero.findmee.utils;

/** 字节与十六进制文本 */
public class Code {

    /** 小写十六进制, 每字节两位 */
    public static String hex_encode(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) sb.append(String.format("%02x", b & 0xff));
        return sb.toString();
    }
}
