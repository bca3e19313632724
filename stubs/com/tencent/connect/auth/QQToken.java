// Stand-in for QQ sign-in SDK (com.tencent.connect.auth.QQToken): the app id, open id and access token of a QQ session.
package com.tencent.connect.auth;

public class QQToken {
    private final String appId;
    private String openId, accessToken;

    public QQToken(String appId) { this.appId = appId; }

    public String getAppId() { return appId; }
    public String getOpenId() { return openId; }
    public void setOpenId(String openId) { this.openId = openId; }
    public String getAccessToken() { return accessToken; }
    /**
     * The expiry is ignored, whereas the SDK's QQToken also keeps it.
     */
    public void setAccessToken(String accessToken, String expiresIn) { this.accessToken = accessToken; }
}
