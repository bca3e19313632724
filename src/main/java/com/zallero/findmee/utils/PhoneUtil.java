/*
 * getUUIDMD5 is the only method here with state: it reads ANDROID_ID through getAndroidID and,
 * when that is empty, falls back to the device_uuid entry of the systemsetting preferences file,
 * so it returns the same result across calls.
 */
package com.zallero.findmee.utils;

import android.annotation.SuppressLint;
import android.provider.Settings;

import com.zallero.findmee.app.MiChatApplication;

import java.util.UUID;

/**
 * 设备标识: 系统不再向应用提供 IMEI、IMSI 与 MAC 时给出空串; 设备号取 ANDROID_ID 的 MD5,
 * 没有 ANDROID_ID 时取首次生成并保存的随机 UUID
 */
public class PhoneUtil {

    @SuppressLint("HardwareIds")
    public static String getAndroidID() {
        String id = Settings.Secure.getString(MiChatApplication.getContext().getContentResolver(), Settings.Secure.ANDROID_ID);
        // A null ANDROID_ID becomes an empty string, which getUUIDMD5 treats as having no
        // ANDROID_ID.
        return id == null ? "" : id;
    }

    public static String getIMEI() {
        return "";
    }

    public static String getIMSI() {
        return "";
    }

    public static String getAdresseMAC() {
        return "";
    }

    public static String getUUIDMD5() {
        String id = getAndroidID();
        if (StringUtil.isEmpty(id)) {
            SPUtil sp = new SPUtil("systemsetting");
            id = sp.getString("device_uuid", "");
            // A UUID is generated only on the first call that has no ANDROID_ID, and later calls
            // reuse the stored one.
            if (StringUtil.isEmpty(id)) {
                id = UUID.randomUUID().toString();
                sp.put("device_uuid", id);
            }
        }
        return MD5Utils.encrypt(id);
    }
}
