/*
 * Sets up Bugly crash reporting with the app's version name and channel, and tags reports with a
 * user id that carries the version code.
 */
package com.zallero.findmee.utils;

import com.zallero.findmee.app.MiChatApplication;
import com.tencent.bugly.crashreport.CrashReport;

/**
 * 注册buly
 */

public class BuglyUtil {
    public static void init() {
        init(null);
    }

    public static void init(String appId) {
        MiChatApplication context = MiChatApplication.getContext();
        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(context);
        strategy.setAppVersion(AppUtil.getAppVersionName(context));
        //渠道
        strategy.setAppChannel(AppUtil.getChannelName());
        // A null appId falls back to the fixed default string; false is passed as the debug flag.
        CrashReport.initCrashReport(context, appId == null ? "YOUR_BUGLY_APP_ID" : appId, false, strategy);

    }
    public static void setUserId(String userDescription){
        // The version code is appended after an underscore.
        CrashReport.setUserId(userDescription+"_"+AppUtil.getAppVersionCode(MiChatApplication.getContext()));
    }
}
