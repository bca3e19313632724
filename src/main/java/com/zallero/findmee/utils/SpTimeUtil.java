/*
 * One shared instance over the sys_time preferences file. isFirst stays true for a key until
 * saveFirst stores true under it.
 */
package com.zallero.findmee.utils;

/**
 * 按键记录时间/首次标记 (sys_time 偏好文件)
 */
public class SpTimeUtil {

    private static final SpTimeUtil instance = new SpTimeUtil();
    private final SPUtil sp = new SPUtil("sys_time");

    public static SpTimeUtil getInstance() {
        return instance;
    }

    public boolean isFirst(String key) {
        return !sp.getBoolean(key, false);
    }

    public void saveFirst(String key) {
        sp.put(key, true);
    }

    public void saveBeyondTime(String key) {
        // Stored as a Long in milliseconds, through put's Long branch.
        sp.put(key, System.currentTimeMillis());
    }

    public void setPushOpenDialogTime(Object time) {
        // Any value is stored as its text, so null becomes "null".
        sp.put("push_open_dialog_time", String.valueOf(time));
    }

    public void removeFateInvitation(String userid) {
        sp.remove("fate_invitation_" + userid);
    }
}
