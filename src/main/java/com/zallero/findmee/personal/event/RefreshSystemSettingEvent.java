/*
 * Holds one public string, isOpen, read and written directly.
 */
package com.zallero.findmee.personal.event;

/**
 * 更新通知事件
 */

public class RefreshSystemSettingEvent {

    public String isOpen;

}
