/*
 * Each instance wraps one private SharedPreferences file opened through the application context,
 * so it can be created anywhere without an Activity. put picks the typed setter from the value's
 * runtime type and writes asynchronously with apply. The static helpers open the sys_setting file
 * anew on every call.
 */
package com.zallero.findmee.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.zallero.findmee.app.MiChatApplication;

/**
 * SharedPreferences 工具: new SPUtil(文件名) 读写任意文件, 静态方法读写 "sys_setting"
 */
public class SPUtil {

    /**
     * The file name shared by all the static read and write helpers.
     */
    public static final String SYS_SETTING = "sys_setting";
    public static final String KEY_CURRENTHOST = "KEY_CURRENTHOST";
    public static final String KEY_ISLOCK = "KEY_ISLOCK";
    public static final String KEY_LOCKPASSWORD = "KEY_LOCKPASSWORD";
    public static final String NEW_MESSAGE_VOICE = "NEW_MESSAGE_VOICE";
    public static final String NEW_MESSAGE_VIRBRATOR = "NEW_MESSAGE_VIRBRATOR";
    public static final String NEW_CALL_VOICE = "NEW_CALL_VOICE";
    public static final String NEW_CALL_VIRBRATOR = "NEW_CALL_VIRBRATOR";
    public static final String SPEAKAUDIOMODECONFTYPE = "SPEAKAUDIOMODECONFTYPE";
    public static final String SPEAKAUDIOROUTE = "SPEAKAUDIOROUTE";
    public static final String INSIDEAUDIOMODECONFTYPE = "INSIDEAUDIOMODECONFTYPE";
    public static final String INSIDEAUDIOROUTE = "INSIDEAUDIOROUTE";

    private final SharedPreferences sp;

    public SPUtil(String name) {
        sp = MiChatApplication.getContext().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public void put(String key, Object value) {
        SharedPreferences.Editor editor = sp.edit();
        // Boolean, Integer, Long and Float keep their type, while any other value, such as a
        // Double or a String, is stored as its text. A null value goes to putString and removes
        // the entry.
        if (value instanceof Boolean) editor.putBoolean(key, (Boolean) value);
        else if (value instanceof Integer) editor.putInt(key, (Integer) value);
        else if (value instanceof Long) editor.putLong(key, (Long) value);
        else if (value instanceof Float) editor.putFloat(key, (Float) value);
        else editor.putString(key, value == null ? null : String.valueOf(value));
        // apply returns before the write reaches disk, but reads through the same file see the new
        // value at once.
        editor.apply();
    }

    /**
     * Returns null when the key is missing.
     */
    public String getString(String key) {
        return sp.getString(key, null);
    }

    public String getString(String key, String defValue) {
        return sp.getString(key, defValue);
    }

    /**
     * A missing key reads as false.
     */
    public boolean getBoolean(String key) {
        return sp.getBoolean(key, false);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return sp.getBoolean(key, defValue);
    }

    public int getInt(String key, int defValue) {
        return sp.getInt(key, defValue);
    }

    public long getLong(String key, long defValue) {
        return sp.getLong(key, defValue);
    }

    public boolean contains(String key) {
        return sp.contains(key);
    }

    public void remove(String key) {
        sp.edit().remove(key).apply();
    }

    public static void writeSystemSettingSP(String key, int value) {
        new SPUtil(SYS_SETTING).put(key, value);
    }

    /**
     * Reads 0 when the key has never been written.
     */
    public static int readSystemSettingSP(String key) {
        return new SPUtil(SYS_SETTING).getInt(key, 0);
    }

    public static void writeIsFristSP(String key, boolean value) {
        new SPUtil(SYS_SETTING).put(key, value);
    }

    /**
     * Defaults to true, so a key that was never written counts as first, and writing false turns
     * it off.
     */
    public static boolean readIsFristSP(String key) {
        return new SPUtil(SYS_SETTING).getBoolean(key, true);
    }

    public static void writeInViteSP(String key, boolean value) {
        new SPUtil(SYS_SETTING).put(key, value);
    }

    public static void writeInviteCodeSP(String key, String value) {
        new SPUtil(SYS_SETTING).put(key, value);
    }
}
