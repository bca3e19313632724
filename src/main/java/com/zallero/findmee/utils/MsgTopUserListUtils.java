/*
 * Holds a public static list of user id strings and a shared instance created on the first
 * getInstance call and returned on every call after.
 */
package com.zallero.findmee.utils;

import java.util.ArrayList;
import java.util.List;

public class MsgTopUserListUtils {
    public static List<String> listTopUser = new ArrayList<>();
    public static MsgTopUserListUtils MsgTopUserListUtils = null;
    private String TAG = MsgTopUserListUtils.class.getSimpleName();

    public static MsgTopUserListUtils getInstance() {
        if (MsgTopUserListUtils == null) {
            MsgTopUserListUtils = new MsgTopUserListUtils();
        }

        return MsgTopUserListUtils;
    }

    public synchronized void getTopUserList(boolean isRunOnThread) {

    }
}
