// Stand-in for Shanyan one-key login SDK (com.chuanglan.shanyan_sdk.listener.OneKeyLoginListener): the token of a one-key login.
package com.chuanglan.shanyan_sdk.listener;

public interface OneKeyLoginListener {
    void getOneKeyLoginStatus(int code, String result);
}
