// Stand-in for Shanyan one-key login SDK (com.chuanglan.shanyan_sdk.OneKeyLoginManager): no SIM carrier can vouch for a number here, so init and auth report failure and the app falls back to code login.
package com.chuanglan.shanyan_sdk;

import android.content.Context;
import com.chuanglan.shanyan_sdk.listener.InitListener;
import com.chuanglan.shanyan_sdk.listener.OneKeyLoginListener;
import com.chuanglan.shanyan_sdk.listener.OpenLoginAuthListener;
import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig;

public class OneKeyLoginManager {
    private static final OneKeyLoginManager INSTANCE = new OneKeyLoginManager();
    private static final String NO_CARRIER = "{\"innerDesc\":\"no SIM carrier\"}";

    public static OneKeyLoginManager getInstance() { return INSTANCE; }

    /**
     * Contacts no carrier and ignores the context and app id: the listener is called at once,
     * before init returns, with code 1023 and the NO_CARRIER text.
     */
    public void init(Context context, String appId, InitListener l) { l.getInitStatus(1023, NO_CARRIER); }
    public void setAuthThemeConfig(ShanYanUIConfig config) {}

    /**
     * Shows no auth page and never calls the login listener, so no token is ever delivered; only
     * the open listener is called, at once, with failure code 1023.
     */
    public void openLoginAuth(boolean finishAuth, OpenLoginAuthListener open, OneKeyLoginListener login) {
        open.getOpenLoginAuthStatus(1023, NO_CARRIER);
    }

    public void setLoadingVisibility(boolean visible) {}
    public void finishAuthActivity() {}
    public void clearScripCache(Context context) {}
}
