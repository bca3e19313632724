/*
 * Video upload result callback; success and failure both carry the MessageVideoBean that the
 * result belongs to.
 */
package com.zallero.findmee.common.callback;

import com.zallero.findmee.chat.bean.MessageVideoBean;

public interface UploadVideoCallback<T> {

    public void onSuccess(T result, MessageVideoBean messageVideoBean);

    //失败
    void onFail(int errorNo, String errorMsg, MessageVideoBean messageVideoBean);
}
