/*
 * A single shared instance owns one worker thread. addSendMessageStatusQueue returns at once, and
 * the database writes happen later on that thread.
 */
package com.zallero.findmee.utils;

import com.zallero.findmee.chat.entity.ChatMessage;
import com.zallero.findmee.chat.model.MsgPay;
import com.zallero.findmee.new_message_db.MessageDBUtils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Writes the result of each sent message into the message db, one at a time in send order. */
public class SendMessageStatusUtils {

    private static final SendMessageStatusUtils instance = new SendMessageStatusUtils();
    /**
     * With a single thread, a later update cannot overtake an earlier one for the same message.
     */
    private final ExecutorService queue = Executors.newSingleThreadExecutor();

    public static SendMessageStatusUtils getInstance() {
        return instance;
    }

    /** code is the IM error code on failure; msgPay carries the charge of a paid message. */
    public void addSendMessageStatusQueue(ChatMessage chatMessage, boolean success, int code, MsgPay msgPay) {
        queue.execute(() -> {
            try {
                if (success) {
                    MessageDBUtils.updateMsgSendSucc(chatMessage);
                    // The charge is written only for successful sends that carry a MsgPay.
                    if (msgPay != null) MessageDBUtils.updateMsgSendCharge(chatMessage, msgPay.Num);
                } else {
                    MessageDBUtils.updateMsgSendFail(chatMessage);
                    // After the message is marked failed, the failure code is kept in its custom
                    // int field.
                    MessageDBUtils.updateCustomInt(chatMessage, code);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }
}
