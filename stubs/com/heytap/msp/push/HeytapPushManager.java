// Stand-in for OPPO/Heytap push (com.heytap.msp.push.HeytapPushManager): this device does not support it.
package com.heytap.msp.push;

import android.content.Context;
import com.heytap.msp.push.callback.ICallBackResultService;

public class HeytapPushManager {
    public static void init(Context context, boolean debug) {}
    /**
     * Always false in this stub; the real SDK reports true on supporting devices.
     */
    public static boolean isSupportPush(Context context) { return false; }
    public static void register(Context context, String key, String secret, ICallBackResultService callback) {
        callback.onRegister(-1, "push not supported");
    }
    public static String getRegisterID() { return null; }
}
