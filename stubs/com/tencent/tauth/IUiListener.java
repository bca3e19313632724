// Stand-in for QQ sign-in SDK (com.tencent.tauth.IUiListener): result of a QQ sign-in or API call.
package com.tencent.tauth;

public interface IUiListener {
    void onComplete(Object response);
    void onError(UiError error);
    void onCancel();
    default void onWarning(int code) {}
}
