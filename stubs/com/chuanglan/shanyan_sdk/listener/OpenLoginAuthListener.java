// Stand-in for Shanyan one-key login SDK (com.chuanglan.shanyan_sdk.listener.OpenLoginAuthListener): result of opening the auth page.
package com.chuanglan.shanyan_sdk.listener;

public interface OpenLoginAuthListener {
    void getOpenLoginAuthStatus(int code, String result);
}
