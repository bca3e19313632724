/*
 * Immutable key and value pair. key is a plain String, so the Key constants only name the expected
 * keys; nothing here checks against them.
 */
package com.zallero.findmee.common.event;

/**
 * 上报应用状态: key 为状态名, value 为状态值
 */
public class UploadAppStatusEvent {

    public enum Key {
        backstage_status, vie_chat_button, vie_chat_step, vie_chat_step_v2, youth_mode
    }

    public final String key;
    public final String value;

    public UploadAppStatusEvent(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
