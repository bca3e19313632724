// Stand-in for vivo push (com.vivo.push.PushClient): this device does not support it; turning push on reports failure.
package com.vivo.push;

import android.content.Context;

public class PushClient {
    private static final PushClient INSTANCE = new PushClient();
    public static PushClient getInstance(Context context) { return INSTANCE; }
    public boolean isSupport() { return false; }
    public void initialize() {}
    public void turnOnPush(IPushActionListener listener) { listener.onStateChanged(101); }
    public String getRegId() { return null; }
}
