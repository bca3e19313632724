/*
 * Stores details of incoming calls in a static list, but only when isIntercept reports that they
 * must be held back. That holds when the manufacturer string matches the value tested in
 * isIntercept, ignoring case, and AlterWindowUtil says the app may not draw over other apps.
 */
package com.zallero.findmee.utils;

import android.os.Build;

import com.zallero.findmee.app.MiChatApplication;
import com.zallero.findmee.chat.bean.InterceptCallBean;

import java.util.ArrayList;
import java.util.List;

public class InterceptCallUtils {
    private static String TAG = InterceptCallUtils.class.getSimpleName();

    private static boolean isIntercept() {
        boolean b = false;
        if (Build.MANUFACTURER.equalsIgnoreCase("OPPO") && !AlterWindowUtil.isAlertWindowAllowed(MiChatApplication.getContext())) {
            b = true;
        }
        return b;
    }

    /**
     * Created lazily on the first intercepted save and only appended to here, so it stays null
     * until then and readers must check for null.
     */
    public static List<InterceptCallBean> interceptCallBean = null;
    /**
     * 30 * 1000 evaluates to 30000.
     */
    public static int timeIn = 30 * 1000;
    public static void saveData(int callType,long timestamp,int groupid,String userId,String userInfo) {

        // 条件判断
        if (isIntercept()) {
            if (null == interceptCallBean) {
                interceptCallBean = new ArrayList<>();
            }
            InterceptCallBean icb = new InterceptCallBean();
            icb.setUserId(userId);
            icb.setCallId(groupid);
            icb.setCallType(callType);
            icb.setTimestamp(timestamp);
            icb.setUserInfo(userInfo);
            interceptCallBean.add(icb);
        }
    }
}
