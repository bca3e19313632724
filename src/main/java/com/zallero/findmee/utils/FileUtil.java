/*
 * Every app path comes from one root chosen at class load: the app-specific external files
 * directory, or internal files when there is none. The static initializer creates the directory
 * set, and download helpers call createCacheDir again before writing. Size and existence helpers
 * treat null or empty paths as absent, and copy and delete return success flags. The device id
 * file and the log file are plain text under the root, written through one FileWriter helper.
 */
package com.zallero.findmee.utils;

import android.graphics.Bitmap;
import android.util.Log;

import com.zallero.findmee.app.MiChatApplication;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 应用文件目录: 聊天缓存、语音、视频、音乐、头像, 设备标识文件与日志文件
 */
public class FileUtil {

    /**
     * These are computed during class initialization, so the application context must already
     * exist before any FileUtil member is first touched.
     */
    private static final String ROOT = root().getPath() + "/";
    public static final File cacheDir = new File(ROOT + "cache");
    public static final String VOICE_PATH = ROOT + "voice/";
    public static final String VIDEO_PATH = ROOT + "video/";
    public static final String MUSIC_PATH = ROOT + "music/";
    public static final String PRIVATE_HEAD_PATH = ROOT + "head/head.jpg";
    private static final String UDID_FILE = ROOT + "udid";
    private static final String LOG_FILE = ROOT + "log.txt";

    static {
        createCacheDir();
    }

    private static File root() {
        // getExternalFilesDir returns null when shared storage is not mounted, which is why the
        // internal files directory is the fallback.
        MiChatApplication app = MiChatApplication.getContext();
        File dir = app.getExternalFilesDir(null);
        return dir != null ? dir : app.getFilesDir();
    }

    /** 建立缓存、语音、视频、音乐与头像目录 */
    public static void createCacheDir() {
        // mkdirs just returns false for a directory that already exists, so this can run before
        // every download.
        for (String dir : new String[]{cacheDir.getPath(), VOICE_PATH, VIDEO_PATH, MUSIC_PATH, ROOT + "head"}) {
            new File(dir).mkdirs();
        }
    }

    public static String getCacheFilePath(String fileName) {
        return new File(cacheDir, fileName).getPath();
    }

    public static boolean isCacheFileExist(String fileName) {
        return new File(cacheDir, fileName).exists();
    }

    /** 公共目录 dirType(如下载)下是否已有该文件 */
    public static boolean isFileExist(String fileName, String dirType) {
        // Unlike the other helpers, this looks in the app's external files subdirectory for
        // dirType, not under the root.
        File dir = MiChatApplication.getContext().getExternalFilesDir(dirType);
        return dir != null && new File(dir, fileName).exists();
    }

    public static File getFileByPath(String filePath) {
        return StringUtil.isEmpty(filePath) ? null : new File(filePath);
    }

    public static boolean isFileExists(String filePath) {
        File file = getFileByPath(filePath);
        return file != null && file.exists();
    }

    public static boolean isFileExists(File file) {
        return file != null && file.exists();
    }

    public static long getFileLen(File file) {
        // A result of -1 marks a missing path or a directory, so callers that test for > 0 also
        // reject empty files.
        return file != null && file.isFile() ? file.length() : -1;
    }

    public static long getFileLength(String filePath) {
        return getFileLen(getFileByPath(filePath));
    }

    /** 文件大小, 如 "1.25MB" */
    public static String getFileSize(String filePath) {
        long len = getFileLength(filePath);
        // For example 2500 bytes gives "2.44KB", and a missing file gives an empty string.
        if (len < 0) return "";
        if (len < 1024) return len + "B";
        if (len < 1024 * 1024) return String.format(Locale.US, "%.2fKB", len / 1024f);
        return String.format(Locale.US, "%.2fMB", len / 1048576f);
    }

    public static String getFileExtension(File file) {
        return file == null ? null : getExtensionName(file.getPath());
    }

    /** 最后一个点之后的扩展名, 无扩展名返回空串 */
    public static String getExtensionName(String path) {
        if (path == null) return "";
        int dot = path.lastIndexOf('.');
        // The separator check keeps a dot in a directory name from counting: "/a.b/c" gives "",
        // while "/a/c.tar.gz" gives "gz".
        return dot < 0 || dot < path.lastIndexOf(File.separatorChar) ? "" : path.substring(dot + 1);
    }

    public static boolean copyFile(String srcPath, String destPath) {
        File dest = new File(destPath);
        if (dest.getParentFile() != null) dest.getParentFile().mkdirs();
        try (InputStream in = new FileInputStream(srcPath); OutputStream out = new FileOutputStream(dest)) {
            byte[] buf = new byte[8192];
            // True only when every byte was written; a missing source or a failed write gives
            // false and may leave a partial destination.
            for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    /** 删除目录及其中所有文件 */
    public static boolean deleteDirectory(String dirPath) {
        File dir = new File(dirPath);
        if (!dir.isDirectory()) return false;
        File[] files = dir.listFiles();
        if (files != null) {
            for (File f : files) {
                // Stops at the first child that will not delete and returns false, leaving the
                // rest and the directory in place.
                if (f.isDirectory() ? !deleteDirectory(f.getPath()) : !f.delete()) return false;
            }
        }
        return dir.delete();
    }

    /** 位图以 JPEG 存入缓存目录 */
    public static File bitmap2File(Bitmap bitmap, String fileName) {
        File file = new File(cacheDir, fileName);
        cacheDir.mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return file;
    }

    /** 读取保存的设备标识, 无则返回空串 */
    public static String readFileBySD() {
        File file = new File(UDID_FILE);
        if (!file.exists()) return "";
        try (InputStream in = new FileInputStream(file)) {
            // The buffer is sized to the file and filled by one read, and trim removes the
            // surrounding whitespace from the stored id.
            byte[] buf = new byte[(int) file.length()];
            int n = in.read(buf);
            return n > 0 ? new String(buf, 0, n, "UTF-8").trim() : "";
        } catch (IOException e) {
            return "";
        }
    }

    /** 保存设备标识 */
    public static void writeFileToSD(String udid) {
        write(UDID_FILE, udid, false);
    }

    /** 追加一行日志 */
    public static void writeFileToSD(String tag, String msg) {
        Log.d(tag, msg);
        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
        write(LOG_FILE, time + " " + tag + ": " + msg + "\n", true);
    }

    private static void write(String path, String text, boolean append) {
        // The one-argument writeFileToSD opens without append, so the id file holds only the last
        // value written.
        try (FileWriter writer = new FileWriter(path, append)) {
            writer.write(text);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
