/*
 * Thin wrappers over Base64 and URL decoding; urlDecode returns the input unchanged when it cannot
 * be decoded, such as a malformed percent sequence.
 */
package com.zallero.findmee.utils;

import android.util.Base64;

import java.net.URLDecoder;

public class EncodeUtil {

    public static byte[] base64Decode(String input) {
        return Base64.decode(input, Base64.DEFAULT);
    }

    public static String urlDecode(String input) {
        try {
            return URLDecoder.decode(input, "UTF-8");
        } catch (Exception e) {
            return input;
        }
    }
}
