/*
 * Event carrying one MessageBean in a public field assigned by the constructor.
 */
package com.zallero.findmee.chat.event;

import com.zallero.findmee.new_message_db.MessageBean;

public class CancelMessageEvent {
   public MessageBean messageBean;

    public CancelMessageEvent(MessageBean messageBean) {
        this.messageBean = messageBean;
    }
}
