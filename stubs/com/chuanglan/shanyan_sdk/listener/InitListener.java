// Stand-in for Shanyan one-key login SDK (com.chuanglan.shanyan_sdk.listener.InitListener): init result.
package com.chuanglan.shanyan_sdk.listener;

public interface InitListener {
    void getInitStatus(int code, String result);
}
