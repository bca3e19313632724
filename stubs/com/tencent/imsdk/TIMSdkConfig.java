// Replacement for Tencent IM SDK v4 (com.tencent.imsdk.TIMSdkConfig): the SDK's start settings.
package com.tencent.imsdk;

public class TIMSdkConfig {
    private final int sdkAppId;

    public TIMSdkConfig(int sdkAppId) { this.sdkAppId = sdkAppId; }
    public int getSdkAppId() { return sdkAppId; }
}
