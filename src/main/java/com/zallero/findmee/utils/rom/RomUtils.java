/*
 * Tells device makers apart by Build fields and opens vendor settings pages for the per-vendor
 * helpers, which build their candidate intents with component and action. open tries the
 * candidates in order and starts the first one that resolves. When none resolves, it falls back to
 * this app's system details page.
 */
package com.zallero.findmee.utils.rom;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

/**
 * 手机厂商系统的识别, 以及打开厂商权限设置页: 依次尝试给出的页面, 都打不开时打开本应用的系统详情页
 */
public class RomUtils {

    private static boolean maker(String... names) {
        for (String name : names) {
            // Matches a name against either the manufacturer or the brand, ignoring case, so a
            // device whose brand alone is HONOR still counts for isEmui.
            if (name.equalsIgnoreCase(Build.MANUFACTURER) || name.equalsIgnoreCase(Build.BRAND)) return true;
        }
        return false;
    }

    public static boolean isMiui() {
        return maker("Xiaomi", "Redmi");
    }

    public static boolean isEmui() {
        return maker("HUAWEI", "HONOR");
    }

    public static boolean isVivo() {
        return maker("vivo");
    }

    public static boolean isOppo() {
        return maker("OPPO", "realme", "OnePlus");
    }

    public static boolean isFlyme() {
        return maker("Meizu");
    }

    public static boolean is360() {
        return maker("360", "QIKU");
    }

    static Intent component(String pkg, String cls) {
        return new Intent().setComponent(new ComponentName(pkg, cls));
    }

    static Intent action(String action) {
        return new Intent(action);
    }

    static void open(Context context, Intent... intents) {
        for (Intent intent : intents) {
            // Each candidate carries this app's package under both extra keys, and NEW_TASK lets a
            // non-Activity context start it.
            intent.putExtra("packageName", context.getPackageName()).putExtra("extra_pkgname", context.getPackageName())
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if (intent.resolveActivity(context.getPackageManager()) != null) {
                context.startActivity(intent);
                return;
            }
        }
        // Reached when no candidate resolves or none were given: it opens the system's details
        // page for this package.
        context.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + context.getPackageName()))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
