// Stand-in for OPPO/Heytap push (com.heytap.msp.push.callback.ICallBackResultService): register result callbacks.
package com.heytap.msp.push.callback;

public interface ICallBackResultService {
    void onRegister(int code, String msg);
    void onUnRegister(int code);
    void onSetPushTime(int code, String msg);
    void onGetPushStatus(int code, int status);
    void onGetNotificationStatus(int code, int status);
    void onError(int code, String msg);
}
