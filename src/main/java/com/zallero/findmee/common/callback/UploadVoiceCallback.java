/*
 * Voice upload result callback; success and failure both carry the MessageVoiceBean that the
 * result belongs to.
 */
package com.zallero.findmee.common.callback;

import com.zallero.findmee.chat.bean.MessageVoiceBean;

public interface UploadVoiceCallback<T> {

    public void onSuccess(T result, MessageVoiceBean mMessageVoiceBean);

    //失败
    void onFail(int errorNo, String errorMsg, MessageVoiceBean messageVoiceBean);
}
