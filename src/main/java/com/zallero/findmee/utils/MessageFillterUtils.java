package com.zallero.findmee.utils;

import android.content.Context;

import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMMessage;
import com.zallero.findmee.chat.entity.ChatMessage;
import com.zallero.findmee.chat.entity.MessageFactory;
import com.zallero.findmee.chat.event.ChatMessageEvent;
import com.zallero.findmee.common.constants.AppConstants;
import com.zallero.findmee.new_message_db.NewChatMessage;

import org.greenrobot.eventbus.EventBus;

/** Stores each received IM message in the message db and posts it to the open chat. */
public class MessageFillterUtils {

    public static void messageFillter(TIMMessage msg, TIMConversation conversation, Context context) {
        save(msg, conversation != null ? conversation.getPeer() : msg.getSender());
    }

    public static void messageFillter(TIMMessage msg, Context context) {
        save(msg, msg.getConversation() != null ? msg.getConversation().getPeer() : msg.getSender());
    }

    private static void save(TIMMessage msg, String peer) {
        ChatMessage chatMessage = msg == null || msg.getElementCount() == 0 ? null : MessageFactory.getChatMessage(msg, 0);
        if (chatMessage == null) return;
        NewChatMessage newChatMessage = new NewChatMessage(chatMessage,
                msg.getElementCount() > 1 ? MessageFactory.getChatMessage(msg, 1) : null,
                peer, AppConstants.SELF_ID, MessageFactory.filterTMVoipCallRecord(msg));
        if (newChatMessage.getMessageBean() != null)
            EventBus.getDefault().post(new ChatMessageEvent(newChatMessage.getMessageBean()));
    }
}
