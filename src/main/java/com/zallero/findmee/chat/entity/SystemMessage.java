/*
 * Wraps a group system message, which this chat list does not draw or save; only its summary is
 * used.
 */
package com.zallero.findmee.chat.entity;

import android.content.Context;

import com.google.gson.Gson;
import com.zallero.findmee.chat.adapter.ChatAdapter;
import com.tencent.imsdk.TIMGroupSystemElem;
import com.tencent.imsdk.TIMMessage;

public class SystemMessage extends ChatMessage {

    public SystemMessage(TIMMessage message){
        this.message = message;
    }

    @Override
    public void showMessage(ChatAdapter.ViewHolder viewHolder, Context context) {

    }

    @Override
    public String getSummary() {
        // 取群系统消息元素
        TIMGroupSystemElem elem =  (TIMGroupSystemElem) message.getElement(0);
        Gson gson = new Gson();
        return gson.toJson(elem);
    }

    @Override
    public void save() {

    }
}
