/*
 * Builds Android intents for common system actions such as installing, uninstalling, launching,
 * sharing, dialing, texting and photo capture, and opens settings screens for notification,
 * recording, overlay and auto-start permissions. The get* methods only build and return an Intent,
 * and the caller starts it. Most of them add FLAG_ACTIVITY_NEW_TASK so a non-activity context can
 * start them. The settings methods start activities themselves: they first ask RomUtils which
 * vendor ROM is running and hand off to the matching helper in the rom package, then fall back to
 * generic Settings screens when no helper applies or a start throws. Path and File overloads
 * funnel into the File or Uri variants, so null and existence checks live in one place.
 */
package com.zallero.findmee.utils;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.Settings;
import android.webkit.MimeTypeMap;

import com.blankj.utilcode.util.ActivityUtils;
import com.zallero.findmee.app.MiChatApplication;
import com.zallero.findmee.utils.rom.HuaweiUtils;
import com.zallero.findmee.utils.rom.MeizuUtils;
import com.zallero.findmee.utils.rom.MiuiUtils;
import com.zallero.findmee.utils.rom.OppoUtils;
import com.zallero.findmee.utils.rom.QikuUtils;
import com.zallero.findmee.utils.rom.RomUtils;
import com.zallero.findmee.utils.rom.VivoUtils;

import java.io.File;
import java.lang.reflect.Field;

/**
 * <pre>
 *     desc  : 关于intent意图的工具类
 * </pre>
 */
public class IntentUtil {
    private static String TAG = IntentUtil.class.getSimpleName();
    /**
     * Throwing here, not just hiding the constructor, also stops instantiation through reflection;
     * every member is static.
     */
    private IntentUtil() {
        throw new UnsupportedOperationException("u can't fuck me...");
    }

    /**
     * 获取安装App的意图
     *
     * @param filePath 文件路径
     * @return intent
     */
    public static Intent getInstallAppIntent(final String filePath) {
        // Delegates to the File overload, which returns null when no File comes back for the path.
        return getInstallAppIntent(FileUtil.getFileByPath(filePath));
    }

    /**
     * 获取安装App的意图
     *
     * @param file 文件
     * @return intent
     */
    public static Intent getInstallAppIntent(final File file) {
        // A null file yields a null intent, so callers must check before calling startActivity.
        if (file == null) return null;
        Intent intent = new Intent(Intent.ACTION_VIEW);
        String type;
        // Below M the fixed package-archive MIME type is used. From M on, the type comes from the
        // file extension through MimeTypeMap, which returns null for an unknown extension and
        // leaves the intent untyped.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            type = "application/vnd.android.package-archive";
        } else {
            type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(FileUtil.getFileExtension(file));
        }
        // Uri.fromFile builds a file-scheme URI from the file's absolute path.
        intent.setDataAndType(Uri.fromFile(file), type);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    /**
     * 获取卸载App的意图
     *
     * @param packageName 包名
     * @return intent
     */
    public static Intent getUninstallAppIntent(final String packageName) {
        Intent intent = new Intent(Intent.ACTION_DELETE);
        // The package-scheme URI names the app to remove, e.g. "package:com.example.app".
        intent.setData(Uri.parse("package:" + packageName));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    /**
     * 获取启动App的意图
     *
     * @param packageName 包名
     * @return intent
     */
    public static Intent getLaunchAppIntent(final String packageName) {
        // getLaunchIntentForPackage returns null when the package is not installed or has no
        // launcher activity. It goes through the application context held by MiChatApplication, so
        // no caller context is needed.
        return MiChatApplication.getContext().getPackageManager().getLaunchIntentForPackage(packageName);
    }

    /**
     * 获取App具体设置的意图
     *
     * @param packageName 包名
     * @return intent
     */
    public static Intent getAppDetailsSettingsIntent(final String packageName) {
        // This raw action string is the value of Settings.ACTION_APPLICATION_DETAILS_SETTINGS, and
        // the package URI picks which app's page opens.
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        intent.setData(Uri.parse("package:" + packageName));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    /**
     * 获取分享文本的意图
     *
     * @param content 分享文本
     * @return intent
     */
    public static Intent getShareTextIntent(final String content) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, content);
        // setFlags replaces all flags where the other builders use addFlags. The intent is new
        // here, so the result is the same.
        return intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    /**
     * 获取分享图片的意图
     *
     * @param content   分享文本
     * @param imagePath 图片文件路径
     * @return intent
     */
    public static Intent getShareImageIntent(final String content, final String imagePath) {
        return getShareImageIntent(content, FileUtil.getFileByPath(imagePath));
    }

    /**
     * 获取分享图片的意图
     *
     * @param content   分享文本
     * @param imageFile 图片文件
     * @return intent
     */
    public static Intent getShareImageIntent(final String content, final File imageFile) {
        // A missing file returns null instead of an intent that points at nothing.
        if (!FileUtil.isFileExists(imageFile)) return null;
        return getShareImageIntent(content, Uri.fromFile(imageFile));
    }

    /**
     * 获取分享图片的意图
     *
     * @param content  分享文本
     * @param imageUri 图片uri
     * @return intent
     */
    public static Intent getShareImageIntent(final String content, final Uri imageUri) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_TEXT, content);
        // The image travels in EXTRA_STREAM and the text rides along as a caption. The wildcard
        // image type lets any image-capable target accept it.
        intent.putExtra(Intent.EXTRA_STREAM, imageUri);
        intent.setType("image/*");
        return intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    /**
     * 获取其他应用组件的意图
     *
     * @param packageName 包名
     * @param className   全类名
     * @return intent
     */
    public static Intent getComponentIntent(final String packageName, final String className) {
        return getComponentIntent(packageName, className, null);
    }

    /**
     * 获取其他应用组件的意图
     *
     * @param packageName 包名
     * @param className   全类名
     * @param bundle      bundle
     * @return intent
     */
    public static Intent getComponentIntent(final String packageName,
                                            final String className,
                                            final Bundle bundle) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // A null bundle adds no extras. Otherwise every key of the bundle is copied onto the
        // intent.
        if (bundle != null) intent.putExtras(bundle);
        // The explicit component decides the target, so ACTION_VIEW only matters to that
        // component's own handling.
        ComponentName cn = new ComponentName(packageName, className);
        intent.setComponent(cn);
        return intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    /**
     * 获取关机的意图
     * <p>需系统应用权限 {@code <android:sharedUserId="android.uid.system"/>}</p>
     * <p>或 ROOT 权限</p>
     *
     * @return intent
     */
    public static Intent getShutdownIntent() {
        Intent intent = new Intent(Intent.ACTION_SHUTDOWN);
        return intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    /**
     * 获取跳至拨号界面的意图
     *
     * @param phoneNumber 电话号码
     * @return intent
     */
    public static Intent getDialIntent(final String phoneNumber) {
        // ACTION_DIAL only opens the dialer with the number filled in. Unlike ACTION_CALL below,
        // it places no call and needs no permission.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber));
        return intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    /**
     * 获取拨打电话的意图
     * <p>需添加权限 {@code <uses-permission android:name="android.permission.CALL_PHONE"/>}</p>
     *
     * @param phoneNumber 电话号码
     * @return intent
     */
    public static Intent getCallIntent(final String phoneNumber) {
        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phoneNumber));
        return intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    /**
     * The smsto URI with ACTION_SENDTO limits targets to messaging apps, and the message text goes
     * in the "sms_body" extra those apps read.
     */
    public static Intent getSendSmsIntent(final String phoneNumber, final String content) {
        Uri uri = Uri.parse("smsto:" + phoneNumber);
        Intent intent = new Intent(Intent.ACTION_SENDTO, uri);
        intent.putExtra("sms_body", content);
        return intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    /**
     * 获取跳至拍照页面的意图
     *
     * @param outUri 照片输出地址
     * @return intent
     */
    public static Intent getCaptureIntent(final Uri outUri) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, outUri);
        // FLAG_GRANT_READ_URI_PERMISSION lets the camera app access outUri when it is a content
        // URI it could not otherwise open.
        return intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
    }



    /**
     * Opens the general settings screen. Any failure, such as no activity resolving, is printed
     * and swallowed.
     */
    public static void gotoSettring (Context context) {
        try {
            Intent intent = new Intent(Settings.ACTION_SETTINGS);   //系统设置意图
            context.startActivity(intent);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public static void gotoNoticeSettring (Context context) {
        try {
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            // Uri.fromParts builds "package:<this app's package>" so the details page opens for
            // this app.
            intent.setData(Uri.fromParts("package", context.getPackageName(), null));
            context.startActivity(intent);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    /**
     * The four RomUtils checks run first, in the order MIUI, EMUI, Vivo, Oppo. Only when none
     * match does the model prefix matter, and every non-ROM branch opens general settings. If a
     * helper or start throws, the fallback start sits outside any try, so a second failure reaches
     * the caller.
     */
    public static void notificationManagerSettingIntent(Context context) {

        // Created up front but used only by the non-ROM branches.
        Intent intent = new Intent();
        try {
            String model = Build.MODEL;
            if(RomUtils.isMiui()) {
                MiuiUtils.noticePermission(context);
            } else if (RomUtils.isEmui()) {
                HuaweiUtils.noticePermission(context);
            } else if(RomUtils.isVivo()) {
                VivoUtils.noticePermission(context);
            } else if (RomUtils.isOppo()) {
                OppoUtils.noticePermission(context);
            } else if(model.startsWith("ZTE")) {
                //中兴手机
                intent.setAction(Settings.ACTION_SETTINGS);
                context.startActivity(intent);
            } else if (model.startsWith("F")) {
                //金立手机
                intent.setAction(Settings.ACTION_SETTINGS);
                context.startActivity(intent);
            } else {
                //需要其他机型进入页面
                intent.setAction(Settings.ACTION_SETTINGS);
                context.startActivity(intent);
            }
        } catch (Exception ex) {
            context.startActivity(new Intent(Settings.ACTION_SETTINGS));
        }
    }

    /**
     * Unlike the notification method, the model-prefix checks run before the Oppo ROM check here.
     * A device matching a prefix therefore gets general settings even on that ROM. The final
     * branch opens this app's details page through ActivityUtils rather than the given context.
     */
    public static void recordingSettingIntent (Context context) {
        try {
            String model = Build.MODEL;
            if(RomUtils.isMiui()) {
                MiuiUtils.applyMiuiPermission(context);
            } else if (RomUtils.isEmui()) {
                HuaweiUtils.soundPermission(context);
            } else if(RomUtils.isVivo()) {
                VivoUtils.soundPermission(context);
            } else if(model.startsWith("ZTE")) {
                //中兴手机
                Intent i = new Intent();
                context.startActivity(new Intent(Settings.ACTION_SETTINGS));
            } else if (model.startsWith("F")) {
                //金立手机
                Intent i = new Intent();
                context.startActivity(new Intent(Settings.ACTION_SETTINGS));
            } else if (RomUtils.isOppo()) {
                OppoUtils.soundPermission(context);
            } else {
                //需要其他机型进入页面
                Uri packageURI = Uri.parse("package:" + MiChatApplication.getContext().getPackageName());
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageURI);
                ActivityUtils.startActivity(intent);
            }
        } catch (Exception ex) {
            Intent i = new Intent();
            // This fallback is not inside a try, so a failure here propagates to the caller.
            context.startActivity(new Intent(Settings.ACTION_SETTINGS));
        }
    }

    /**
     * ROM helpers are tried first. Otherwise, below M further ROM helpers are tried before falling
     * back to general settings. From M on, the overlay-permission screen opens scoped to this
     * package, except for the brand "meizu", which gets the unscoped screen. Any exception falls
     * back to the unscoped overlay screen without a try.
     */
    public static void floatWindowSettingIntent(Context context) {
        try {
            if (RomUtils.isMiui()) {
                MiuiUtils.applyMiuiPermission(context);
            } else if (RomUtils.isEmui()) {
                HuaweiUtils.floatWindowPermission(context);
            } else if(RomUtils.isVivo()) {
                VivoUtils.floatWindowPermission(context);
            } else if (RomUtils.isOppo()) {
                OppoUtils.floatWindowPermission(context);
            } else {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    if(RomUtils.isVivo()) {
                        VivoUtils.floatWindowPermission(context);
                    } else if (RomUtils.isOppo()) {
                        OppoUtils.floatWindowPermission(context);
                    } else if (RomUtils.isFlyme()) {
                        MeizuUtils.applyPermission(context);
                    } else if (RomUtils.isEmui()) {
                        HuaweiUtils.applyPermission(context);
                    } else if (RomUtils.is360()) {
                        QikuUtils.applyPermission(context);
                    } else {
                        context.startActivity(new Intent(Settings.ACTION_SETTINGS));
                    }
                } else {
                    String BRAND = Build.BRAND;
                    // The comparison is exact and case-sensitive, so a brand of "Meizu" takes the
                    // scoped path.
                    if (!BRAND.equals("meizu")) {
                        Field field;
                        // Reflection reads the static constant's value, and get(null) works
                        // because the field is static. A missing field throws
                        // NoSuchFieldException, which the catch turns into the fallback.
                        field = Settings.class.getDeclaredField("ACTION_MANAGE_OVERLAY_PERMISSION");
                        Intent intent = new Intent(field.get(null).toString());
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        // The package URI scopes the overlay screen to this app instead of listing
                        // all apps.
                        intent.setData(Uri.parse("package:" + context.getPackageName()));
                        context.startActivity(intent);
                    } else {
                        context.startActivity(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION));
                    }
                }
            }
        } catch (Exception e) {
            context.startActivity(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION));
        }
    }


    //跳转到手机自带的权限管理页面
    public static void selfStartManagerSettingIntent(Context context) {

        // MIUI, EMUI and Vivo are handled by their helpers and nothing else runs. Other devices
        // choose an explicit auto-start activity by model prefix. The Oppo branch returns early so
        // the generic start below is skipped.
        String model = Build.MODEL;
        Intent intent = new Intent();
        // The flag is set before any component is chosen, so every explicit start below can run
        // from a non-activity context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if(RomUtils.isMiui()) {
            MiuiUtils.startupappPermission(context);
        } else if (RomUtils.isEmui()) {
            HuaweiUtils.startupappPermission(context);
        } else if(RomUtils.isVivo()) {
            VivoUtils.startupappPermission(context);
        } else {
            if(model.startsWith("ZTE")) {
                //中兴手机
                ComponentName comp = new ComponentName("com.zte.heartyservice",
                        "com.zte.heartyservice.autorun.AppAutoRunManager");
                intent.setComponent(comp);
            } else if (model.startsWith("F")) {
                //金立手机
                ComponentName comp = new ComponentName("com.gionee.softmanager",
                        "com.gionee.softmanager.oneclean.AutoStartMrgActivity");
                intent.setComponent(comp);
            } else if (RomUtils.isOppo()){
                OppoUtils.startupappPermission(context);
                return;
            } else {
                //需要其他机型进入页面
            }
            // A start that throws, for example because the named component is not installed, falls
            // back to general settings. That fallback is itself unguarded.
            try {
                context.startActivity(intent);
            } catch (Exception ex) {
                context.startActivity(new Intent(Settings.ACTION_SETTINGS));
            }
        }

    }



    /**
     * Tries the per-app notification settings screen first. The package and uid are put under the
     * platform extras and again under the plain keys "app_package" and "app_uid". If that start
     * throws, the app details page is opened instead, and a second failure is only printed.
     */
    public static void startNotificationSetting(Context context) {
        try {
            Intent intent;
            intent = new Intent();
            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
            intent.putExtra(Settings.EXTRA_CHANNEL_ID, context.getApplicationInfo().uid);
            intent.putExtra("app_package", context.getPackageName());
            intent.putExtra("app_uid", context.getApplicationInfo().uid);
            context.startActivity(intent);


        } catch (Exception e) {
            try {
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.setData(Uri.fromParts("package", context.getPackageName(), null));
                context.startActivity(intent);
            } catch (Exception ex) {
                ex.printStackTrace();

            }
        }
    }
}
