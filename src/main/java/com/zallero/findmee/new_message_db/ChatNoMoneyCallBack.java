/*
 * Single-method callback; noMonkey receives a forceChatValue integer and content text.
 */
package com.zallero.findmee.new_message_db;

public interface ChatNoMoneyCallBack {

    void noMonkey(int forceChatValue, String content);
}
