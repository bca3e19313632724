/*
 * Measures and clears the app's internal and external cache directories by walking them
 * recursively. getTotalCacheSize sums both trees and formats the byte count in 1024-based units.
 * clearAllCache empties each tree but keeps the two top directories.
 */
package com.zallero.findmee.utils;

import android.content.Context;

import java.io.File;
import java.util.Locale;

/** 应用缓存(内部与外部缓存目录)的大小与清理 */
public class DataCleanManager {

    public static String getTotalCacheSize(Context context) {
        long size = folderSize(context.getCacheDir()) + folderSize(context.getExternalCacheDir());
        // For example 1536 bytes gives "1.50KB" and 3145728 gives "3.00MB".
        if (size < 1024) return size + "B";
        if (size < 1024 * 1024) return String.format(Locale.US, "%.2fKB", size / 1024f);
        return String.format(Locale.US, "%.2fMB", size / 1048576f);
    }

    public static void clearAllCache(Context context) {
        deleteContents(context.getCacheDir());
        deleteContents(context.getExternalCacheDir());
    }

    private static long folderSize(File dir) {
        // A missing external cache directory (null when shared storage is unavailable) counts as
        // zero.
        if (dir == null || !dir.exists()) return 0;
        if (dir.isFile()) return dir.length();
        long size = 0;
        File[] files = dir.listFiles();
        if (files != null) for (File f : files) size += folderSize(f);
        return size;
    }

    private static void deleteContents(File dir) {
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) return;
        // Children are emptied first because File.delete removes only an empty directory.
        for (File f : files) {
            deleteContents(f);
            f.delete();
        }
    }
}
