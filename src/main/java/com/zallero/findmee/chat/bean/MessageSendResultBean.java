/*
 * Bundles what came of sending one chat message: the ChatMessage, a success flag, an error code
 * and a MsgPay object. Each is a public field that is also reachable through a getter and setter.
 */
package com.zallero.findmee.chat.bean;

import com.zallero.findmee.chat.entity.ChatMessage;
import com.zallero.findmee.chat.model.MsgPay;

public class MessageSendResultBean {

    public ChatMessage chatMessage;
    /**
     * Starts as false and 0, so an instance no one has filled reads as unsuccessful with code 0.
     */
    public boolean isSendSuccess;
    public int errorCode;
    public MsgPay msgPay;

    public MsgPay getMsgPay() {
        return msgPay;
    }

    public void setMsgPay(MsgPay msgPay) {
        this.msgPay = msgPay;
    }
    public ChatMessage getChatMessage() {
        return chatMessage;
    }

    public void setChatMessage(ChatMessage chatMessage) {
        this.chatMessage = chatMessage;
    }

    public boolean isSendSuccess() {
        return isSendSuccess;
    }

    public void setSendSuccess(boolean sendSuccess) {
        isSendSuccess = sendSuccess;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }
}
