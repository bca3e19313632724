/*
 * Success callback delivering a MessageBean with its video and image file paths.
 */
package com.zallero.findmee.common.callback;

import com.zallero.findmee.new_message_db.MessageBean;

public interface CustomVideoCallback {

    public void success(MessageBean messageBean, String videoPath, String imgPath);
}
