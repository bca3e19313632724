// Stand-in for QQ sign-in SDK (com.tencent.tauth.Tencent): there is no QQ app on this device, so a sign-in fails with an error and no session forms.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import com.tencent.connect.auth.QQToken;

public class Tencent {
    private final QQToken token;

    private Tencent(String appId) { token = new QQToken(appId); }

    public static Tencent createInstance(String appId, Context context) { return new Tencent(appId); }
    public static Tencent createInstance(String appId, Context context, String authorities) { return new Tencent(appId); }

    public int login(Activity activity, String scope, IUiListener l) {
        l.onError(new UiError(-6, "QQ is not installed", "no QQ client"));
        return -1;
    }

    public void logout(Context context) { token.setAccessToken(null, "0"); }
    public boolean isSessionValid() { return token.getAccessToken() != null; }
    public boolean isQQInstalled(Context context) { return false; }
    public QQToken getQQToken() { return token; }
    public String getOpenId() { return token.getOpenId(); }
    public String getAccessToken() { return token.getAccessToken(); }
    public void setOpenId(String openId) { token.setOpenId(openId); }
    public void setAccessToken(String accessToken, String expiresIn) { token.setAccessToken(accessToken, expiresIn); }

    /**
     * Always reports a cancel and returns false, whatever the request code; the QQ SDK instead
     * passes the sign-in result it received to the listener.
     */
    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener l) {
        if (l != null) l.onCancel();
        return false;
    }
}
