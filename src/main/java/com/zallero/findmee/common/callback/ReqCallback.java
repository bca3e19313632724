package com.zallero.findmee.common.callback;

/**
 * 数据回调
 */
public interface ReqCallback<T> {

    //成功
    void onSuccess(T result);
    //失败
    void onFail(int errorNo, String errorMsg);
}
