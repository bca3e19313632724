/*
 * Small string helpers: an empty check, millisecond durations as clock text, random strings and
 * lenient int parsing.
 */
package com.zallero.findmee.utils;

import java.util.Locale;
import java.util.Random;

public class StringUtil {

    public static boolean isEmpty(CharSequence str) {
        return str == null || str.length() == 0;
    }

    /** 毫秒数转 mm:ss */
    public static String ms2MS(long ms) {
        long seconds = ms / 1000;
        // Minutes are not capped, so 3725000 ms gives "62:05".
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }

    /** 毫秒数转 hh:mm:ss */
    public static String ms2HMS(long ms) {
        long seconds = ms / 1000;
        return String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60);
    }

    /** 生成指定长度的随机字母数字串 */
    public static String getStringRandom(int length) {
        // Only uppercase A to F and digits are used, so the result is a hex string.
        String chars = "ABCDEF0123456789";
        Random random = new Random();
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < length; i++) {
            sb.append(chars.charAt(random.nextInt(chars.length())));
        }
        return sb.toString();
    }

    public static int cInt(String str) {
        try {
            // Null, blank, non-numeric or out-of-range text all give 0.
            return Integer.parseInt(str.trim());
        } catch (Exception e) {
            return 0;
        }
    }
}
