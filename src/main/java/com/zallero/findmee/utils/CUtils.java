/*
 * Turns an encoded config string into a percentage clamped to 30..95, with 80 as the default. getC
 * decodes the text with AUtils.decrypt and strips two 16-character pieces from it: the first half
 * of the 32-character hash of SELF_ID and the second half of the package name's hash. If that
 * fails, it strips the decoded text's own first and last 16 characters instead.
 */
package com.zallero.findmee.utils;

import com.zallero.findmee.app.MiChatApplication;
import com.zallero.findmee.common.constants.AppConstants;

public class CUtils {
    private static CUtils instance;

    public static CUtils getInstance() {
        if (instance == null) {
            synchronized (CUtils.class) {
                if (instance == null) {
                    instance = new CUtils();
                }
            }
        }
        return instance;
    }

    private String getSelfIdHashPrefix() {
        String prefix = "";
        try {
            String encryptPrefix = BUtils.encrypt(AppConstants.SELF_ID, "MD5");//encryptPrefix[0,32]
            int length = 16;
            // Only a 32-character result is split; otherwise the prefix stays empty, and removing
            // it later changes nothing.
            if (encryptPrefix != null && encryptPrefix.length() == 2 * length) {
                prefix = encryptPrefix.substring(0, length);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return prefix;
    }

    private String getPackageHashSuffix() {
        String suffix = "";
        try {
            String packageName = MiChatApplication.getContext().getPackageName();
            String encryptSuffix = BUtils.encrypt(packageName, "MD5");//encryptSuffix[0,32]
            int length = 16;
            if (encryptSuffix != null && encryptSuffix.length() == 2 * length) {
                suffix = encryptSuffix.substring(length);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return suffix;
    }

    public int getC(String config) {
        if (config == null) {
            // A null config returns 80 without decoding.
            return 80;
        }
        try {
            // Clamping example: a parsed 120 becomes 95, and 10 becomes 30.
            int percent = Integer.parseInt(AUtils.decrypt(config)
                    .replace(getSelfIdHashPrefix(), "")
                    .replace(getPackageHashSuffix(), ""));
            //保底30，最高95
            return Math.max(30, Math.min(percent, 95));
        } catch (Exception e) {
            try {
                String c = AUtils.decrypt(config);
                // replace removes every copy of the leading and trailing 16 characters, not just
                // the ends; a parse failure or too short a string falls through to 80.
                int percent = Integer.parseInt(c.replace(c.substring(0, 16), "")
                        .replace(c.substring(c.length() - 16), ""));
                //保底30，最高95
                return Math.max(30, Math.min(percent, 95));
            } catch (Exception e1) {
                return 80;
            }
        }
    }

}
