/*
 * Pairs a routing code with the IM message it came from, and turns that message's custom data into
 * a ChatSysBean on first request. The bean is kept once parsed, so every screen that receives the
 * event shares one object.
 */
package com.zallero.findmee.newcall;

import com.google.gson.Gson;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMMessage;

import java.util.List;

/**
 * An IM message routed by NewCallCmdService to the open call screens: code 150..157 for the call
 * signals (received, answered, cancelled, no answer, refused, ended, hung up, busy) or one of the
 * Chat_ codes.
 */
public class EventDto {
    /**
     * The Chat_ codes run 100 to 107, apart from the call signal codes, so the one code field can
     * tell both kinds.
     */
    public static final int Chat_Messge = 100;
    public static final int Chat_GIFT = 101;
    public static final int Chat_SYSTEM = 102;
    public static final int Chat_SAYHI = 103;
    public static final int Chat_DYNAMIC = 104;
    public static final int Chat_BALANCE = 105;
    public static final int Chat_HEART = 106;
    public static final int Chat_End = 107;

    private int code;
    private TIMMessage message;
    private List<TIMMessage> msgs;
    private ChatSysBean chatSysBean;
    private int newVersionLabel;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public TIMMessage getMessage() {
        return message;
    }

    public void setMessage(TIMMessage message) {
        this.message = message;
    }

    public void setMsgs(List<TIMMessage> msgs) {
        this.msgs = msgs;
    }

    /** The call signal set on the event, else the one the custom message carries. */
    public ChatSysBean getChatSysBean() {
        // Only element 0 is looked at, and only when it is a TIMCustomElem; otherwise null comes
        // back unless a bean was set. The bytes become text with the platform default charset, and
        // malformed JSON makes Gson throw rather than return null.
        if (chatSysBean == null && message != null && message.getElement(0) instanceof TIMCustomElem) {
            chatSysBean = new Gson().fromJson(new String(((TIMCustomElem) message.getElement(0)).getData()), ChatSysBean.class);
        }
        return chatSysBean;
    }

    /**
     * A bean set here is returned as is and skips parsing; setting null lets the next get parse
     * the message again.
     */
    public void setChatSysBean(ChatSysBean chatSysBean) {
        this.chatSysBean = chatSysBean;
    }

    public int getNewVersionLabel() {
        return newVersionLabel;
    }

    public void setNewVersionLabel(int newVersionLabel) {
        this.newVersionLabel = newVersionLabel;
    }
}
