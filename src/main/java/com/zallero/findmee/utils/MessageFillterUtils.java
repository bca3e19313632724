/*
 * Both entry points only choose the peer (the conversation's peer, or else the sender) and pass it
 * to save. save maps the first element to a chat message and drops call signals. A take-back
 * command is handled on its own path. Any other message is built into a NewChatMessage together
 * with an optional second element and the voip call record filter result, and an event goes to the
 * chat only when that yields a bean.
 */
package com.zallero.findmee.utils;

import android.content.Context;

import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMMessage;
import com.zallero.findmee.chat.CustomMsgRecordType.CustomMsgRecord;
import com.zallero.findmee.chat.entity.ChatMessage;
import com.zallero.findmee.chat.entity.CustomMessage;
import com.zallero.findmee.chat.entity.MessageFactory;
import com.zallero.findmee.chat.event.CancelMessageEvent;
import com.zallero.findmee.chat.event.ChatMessageEvent;
import com.zallero.findmee.common.constants.AppConstants;
import com.zallero.findmee.new_message_db.MessageBean;
import com.zallero.findmee.new_message_db.MessageBigType;
import com.zallero.findmee.new_message_db.MessageDBUtils;
import com.zallero.findmee.new_message_db.NewChatMessage;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/** Stores each received IM message in the message db and posts it to the open chat; a revoke marks the message it names as revoked. */
public class MessageFillterUtils {

    public static void messageFillter(TIMMessage msg, TIMConversation conversation, Context context) {
        save(msg, conversation != null ? conversation.getPeer() : msg.getSender());
    }

    public static void messageFillter(TIMMessage msg, Context context) {
        save(msg, msg.getConversation() != null ? msg.getConversation().getPeer() : msg.getSender());
    }

    private static void save(TIMMessage msg, String peer) {
        // A message with no elements, or one the factory cannot map, is ignored.
        ChatMessage chatMessage = msg == null || msg.getElementCount() == 0 ? null : MessageFactory.getChatMessage(msg, 0);
        if (chatMessage == null || isCallSignal(msg)) return;
        // A take-back is a custom message whose desc carries the action. It is never kept as a
        // chat row itself.
        if (chatMessage instanceof CustomMessage && JsonParse.getUserAction(((CustomMessage) chatMessage).getDesc()) == CustomMsgRecord.CUSTOM_CANCEL_MSG) {
            if (!msg.isSelf()) revoke(((CustomMessage) chatMessage).getDesc(), peer); // an own take-back is RevokeMessage's
            return;
        }
        NewChatMessage newChatMessage = new NewChatMessage(chatMessage,
                msg.getElementCount() > 1 ? MessageFactory.getChatMessage(msg, 1) : null,
                peer, AppConstants.SELF_ID, MessageFactory.filterTMVoipCallRecord(msg));
        // The event carries the bean, so no event is posted when none was built.
        if (newChatMessage.getMessageBean() != null)
            EventBus.getDefault().post(new ChatMessageEvent(newChatMessage.getMessageBean()));
    }

    /** A call's signal (its ext: video, voice, the speed calls' type, CallNotification) is NewCallCmdService's, not a chat row; a call record is one. */
    private static boolean isCallSignal(TIMMessage msg) {
        if (!(msg.getElement(0) instanceof TIMCustomElem)) return false;
        // The ext bytes are read with the platform charset. An empty ext means an ordinary custom
        // message, which is kept.
        String ext = new String(((TIMCustomElem) msg.getElement(0)).getExt());
        // For example, an ext equal to CUSTOM_EXT_CALLRECORDS stays a chat row, while any other
        // non-empty ext is dropped.
        return !ext.isEmpty() && !ext.equals(CustomMsgRecord.CUSTOM_EXT_CALLRECORDS);
    }

    /** As the sender's RevokeMessage does on success: the named message is marked revoked in each store, then the chat is told. */
    private static void revoke(String desc, String peer) {
        try {
            // desc must be JSON with MsgId. Without it getString throws and nothing is marked,
            // while a missing MsgSeq becomes 0.
            JSONObject json = new JSONObject(desc);
            MessageBean bean = new MessageBean();
            bean.setUser_id(peer);
            bean.setMsg_id(json.getString("MsgId"));
            bean.setMsg_seq(json.optLong("MsgSeq"));
            // The bean holds the peer, id and sequence from the command plus text type and an
            // empty desc, and it goes to all three updates and the event.
            bean.setMsg_type(MessageBigType.messageText);
            bean.setDesrc("");
            // The message is marked in the message, conversation and say-hi stores before the chat
            // hears of it.
            MessageDBUtils.updateMsgHasRevoke(bean, bean.getMsg_id());
            MessageDBUtils.updateConversionMsgHasRevoke(bean, bean.getMsg_id());
            MessageDBUtils.updateSayHiMsgHasRevoke(bean, bean.getMsg_id());
            EventBus.getDefault().post(new CancelMessageEvent(bean));
        } catch (Exception e) {
            // A malformed desc is only printed, and that take-back is not applied.
            e.printStackTrace();
        }
    }
}
