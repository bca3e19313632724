/*
 * There is one static method, and every call to decrypt, with any text including null, ends in an
 * unchecked UnsupportedOperationException.
 */
package com.zallero.findmee.utils;

/**
 * Stands in for the config decryption of the server's verification settings: no decoder is
 * written, so decrypt fails and CUtils.getC falls back to its default position.
 */
public class AUtils {

    public static String decrypt(String text) {
        throw new UnsupportedOperationException("config decryption not available");
    }
}
