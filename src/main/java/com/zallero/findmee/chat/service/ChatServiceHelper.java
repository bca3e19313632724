/*
 * Narrows ChatUtil's IM send callback to what a chat screen needs.
 */
package com.zallero.findmee.chat.service;

import com.tencent.imsdk.TIMMessage;
import com.zallero.findmee.newcall.ChatSysBean;
import com.zallero.findmee.newcall.ChatUtil;

/** What a screen hears of a text it sent into the conversation (ChatUtil.setMsgTxt). */
public class ChatServiceHelper {
    /**
     * Default methods fill in ChatUtil.OnImMsgClick, so an implementer writes only the three
     * methods declared here. A success is passed on as onMessageSendSucccess, and errors and the
     * sender notice are dropped unless overridden.
     */
    public interface OnMessageSendCallback extends ChatUtil.OnImMsgClick {
        void onMessageSendSucccess();

        void onHandleBalance(ChatSysBean chatSysBean);

        void onHandleBlack(TIMMessage msg);

        /**
         * Forwards the IM success without its TIMMessage.
         */
        @Override
        default void onSuccess(TIMMessage timMessage) {
            onMessageSendSucccess();
        }

        @Override
        default void onError(TIMMessage timMessage, int i, String s) {
        }

        @Override
        default void onSender(TIMMessage timMessage) {
        }
    }
}
