/*
 * Success callback delivering a MessageBean together with its voice file path.
 */
package com.zallero.findmee.common.callback;

import com.zallero.findmee.new_message_db.MessageBean;

public interface CustomVoiceCallback {

    public void success(MessageBean messageBean, String voicePath);
}
