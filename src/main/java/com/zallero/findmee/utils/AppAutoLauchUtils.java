/*
 * Opens a device-specific auto-start settings screen chosen by model prefix, and opens the general
 * Settings screen if that launch throws. It also lists the non-system apps that have receivers for
 * boot completion and logs whether each receiver is disabled. Both methods only start activities
 * or write logs and return nothing.
 */
package com.zallero.findmee.utils;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;

import java.util.List;

public class AppAutoLauchUtils {
    static String TAG = AppAutoLauchUtils.class.getSimpleName();
    /**
     * 按 Build.MODEL 前缀跳转到对应厂商的自启动管理界面：
     * Redmi / MI -> 小米 AutoStartManagementActivity
     * HUAWEI -> 华为 StartupNormalAppListActivity
     * vivo -> com.iqoo.secure 的 PurviewTabActivity
     * ZTE -> 中兴 AppAutoRunManager
     * F -> com.gionee.softmanager 的 AutoStartMrgActivity
     * oppo -> PowerUsageModelActivity
     * 打开失败时跳转系统设置页面
     */

    public static void selfStartManagerSettingIntent(Context context){
        // Prefixes are checked case-sensitively in a fixed order, so the single-letter prefix F
        // catches any model starting with F that no earlier branch took, and a model such as mi 9
        // matches nothing.
        String model = Build.MODEL;
        Intent i = new Intent();
        // NEW_TASK lets the launch work from a non-activity context such as the application
        // context.
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ComponentName componentName = null;

        if (model.startsWith("Redmi") || model.startsWith("MI")) {
            componentName = new ComponentName("com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity");
        }else if (model.startsWith("HUAWEI")) {
            componentName = new ComponentName("com.huawei.systemmanager", "com.huawei.systemmanager.startupmgr.ui.StartupNormalAppListActivity");
        }else if (model.startsWith("vivo")) {
            Log.e(TAG, "selfStartManagerSettingIntent: vivo");
            // The short form package/.Class expands the class name relative to the package.
            componentName = ComponentName.unflattenFromString("com.iqoo.secure/.safeguard.PurviewTabActivity");
        }else if (model.startsWith("ZTE")) {
            componentName = new ComponentName("com.zte.heartyservice", "com.zte.heartyservice.autorun.AppAutoRunManager");
        }else if (model.startsWith("F")) {
            Log.e(TAG, "selfStartManagerSettingIntent: F");
            componentName = new ComponentName("com.gionee.softmanager", "com.gionee.softmanager.oneclean.AutoStartMrgActivity");
        }else if (model.startsWith("oppo")) {
            componentName =new ComponentName("com.coloros.oppoguardelf", "com.coloros.powermanager.fuelgaue.PowerUsageModelActivity");
        }
        // When no prefix matched, the component stays null and the intent has neither target nor
        // action, which normally fails to resolve and falls through to the catch.
        i.setComponent(componentName);
        try{
            context.startActivity(i);
        }catch (Exception e){
            //抛出异常就直接打开设置页面
            context.startActivity(new Intent(Settings.ACTION_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }
    /**
     * 统计注册了开机广播的用户应用，并打印其接收者是否被禁用
     */

    public static void getAppDetailSettingIntent(Context context) {

        //获取系统的PKMS
        PackageManager packageManager = context.getPackageManager();
        //创建一个意图对象
        Intent intent = new Intent();
        //为intent添加action,这个消息 一般是系统内置的，它是系统广播开机完成之后发送的
        intent.setAction("android.intent.action.BOOT_COMPLETED");
        //由于是静态注册的广播接收者，这个方法意思是要找到所有匹配action的广播接收者
        List<ResolveInfo> resolveInfos = packageManager.queryBroadcastReceivers(intent, 512);
        if (resolveInfos == null){
            return;
        }
        //统计下在自启动里面一共，有几个是第三方应用
        //分系统应用和用户应用
        int userAppCount = 0;
        for (int i = 0; i < resolveInfos.size(); i++) {
            ActivityInfo activityInfo = resolveInfos.get(i).activityInfo;
            //得到某一个广播接收者的应用程序
            ApplicationInfo applicationInfo = activityInfo.applicationInfo;
            // A clear FLAG_SYSTEM marks a user-installed app; system apps are neither counted nor
            // logged.
            if ((applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 0 ){//用户应用
                userAppCount++;
                //得到用户应用
                String applicationLabel = (String) packageManager.getApplicationLabel(applicationInfo);
                /**
                 * 应用程序包名+广播接收者类名 得到组件名称
                 */
                String packageName = applicationInfo.packageName;
                ComponentName componentName = new ComponentName(packageName , resolveInfos.get(i).activityInfo.name);
                int enabledSetting = packageManager.getComponentEnabledSetting(componentName);
                // Any state other than DISABLED counts as enabled, including DEFAULT and
                // DISABLED_USER.
                if(enabledSetting != PackageManager.COMPONENT_ENABLED_STATE_DISABLED){
                    //这里就是认为启用
                    Log.i(TAG, "启用");
                }else{
                    //这里就是认为禁用自启动
                    Log.i(TAG, "禁用自启动");
                }
                // The count grows per receiver, not per app, so an app with two boot receivers
                // adds 2; it is logged on every pass and the last line shows the total.
                Log.i(TAG, "统计可以自启动的程序个数:" + userAppCount);
            }
        }
    }


}
