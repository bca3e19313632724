// Stand-in for Xiaomi push (com.xiaomi.mipush.sdk.MiPushClient): registration and alias are kept locally, nothing is sent.
package com.xiaomi.mipush.sdk;

import android.content.Context;

public class MiPushClient {
    static String alias;
    public static void registerPush(Context context, String appId, String appKey) {}
    public static void setAlias(Context context, String alias, String category) { MiPushClient.alias = alias; }
}
