/*
 * Callback that reports either a TIMMessage list through Success or a code and error through
 * Failed.
 */
package com.zallero.findmee.new_message_db;

import com.tencent.imsdk.TIMMessage;

import java.util.List;

public interface FindMsgCallback {
    void Success(List<TIMMessage> pArrayList);

    void Failed(int code, String error);
}
