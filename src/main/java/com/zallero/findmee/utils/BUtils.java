/*
 * Hashes a string with a MessageDigest algorithm named by the caller and renders the digest as
 * uppercase hex; MD5_KEY and SHA_KEY hold the two algorithm names defined here.
 */
package com.zallero.findmee.utils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class BUtils {

    protected static final String MD5_KEY = "MD5";
    protected static final String SHA_KEY = "SHA1";

    /**
     * An unknown algorithm name returns null rather than throwing; getBytes uses the platform
     * default charset, so non-ASCII text hashes according to that charset.
     */
    protected static String encrypt(String plainText, String key) {
        try {
            MessageDigest messageDigest = MessageDigest.getInstance(key);
            messageDigest.update(plainText.getBytes());
            byte[] byteDigest = messageDigest.digest();
            return byteArrayToHex(byteDigest);
        } catch (NoSuchAlgorithmException nse) {
            return null;
        }
    }

    /**
     * 字节数组转大写十六进制字符串
     */
    private static String byteArrayToHex(byte[] b) {
        char[] hexDigits = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};
        char[] resultCharArray = new char[b.length * 2];
        int index = 0;
        for (byte aB : b) {
            // Each byte gives two characters, high nibble first: 0x3C gives 3 then C. A negative
            // byte is widened to int before the shift, and the mask keeps four bits, so -1 gives F
            // and F. Empty input gives an empty string.
            resultCharArray[index++] = hexDigits[aB >>> 4 & 0xf];
            resultCharArray[index++] = hexDigits[aB & 0xf];
        }
        return new String(resultCharArray);
    }
}
