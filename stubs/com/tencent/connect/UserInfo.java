// Stand-in for QQ sign-in SDK (com.tencent.connect.UserInfo): the QQ profile request; without a QQ session it fails.
package com.tencent.connect;

import android.content.Context;
import com.tencent.connect.auth.QQToken;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

public class UserInfo {
    private final QQToken token;

    public UserInfo(Context context, QQToken token) { this.token = token; }

    public void getUserInfo(IUiListener l) {
        l.onError(new UiError(100030, "no QQ session", "openid " + token.getOpenId()));
    }
}
