/*
 * Carries one stored chat message on the event bus to anyone subscribed. MiChatActivity filters it
 * by user and type.
 */
package com.zallero.findmee.chat.event;

import com.zallero.findmee.new_message_db.MessageBean;

/** A chat message was stored (sent or received): conversation lists reload, the open chat shows it. */
public class ChatMessageEvent {
    /**
     * Final: the event always carries the bean it was built with.
     */
    private final MessageBean messageBean;

    public ChatMessageEvent(MessageBean messageBean) {
        this.messageBean = messageBean;
    }

    public MessageBean getMessageBean() {
        return messageBean;
    }
}
