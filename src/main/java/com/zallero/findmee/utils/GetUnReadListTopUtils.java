/*
 * Nothing is fetched: a non-empty user id is saved under UNREAD_TOP_USERID in the sys_setting
 * preferences, and the callback gets the id back at once, even when it is empty or null.
 */
package com.zallero.findmee.utils;

import com.zallero.findmee.common.callback.ReqCallback;

/**
 * 打开会话前记下该用户, 使其会话排到未读列表顶部
 */
public class GetUnReadListTopUtils {

    private static final GetUnReadListTopUtils instance = new GetUnReadListTopUtils();

    public static GetUnReadListTopUtils getInstance() {
        return instance;
    }

    public void getUnReadTop(String userid, ReqCallback<String> callback) {
        if (!StringUtil.isEmpty(userid)) {
            new SPUtil("sys_setting").put("UNREAD_TOP_USERID", userid);
        }
        if (callback != null) callback.onSuccess(userid);
    }
}
