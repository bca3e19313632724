// Stand-in for Huawei HMS (com.huawei.hms.aaid.HmsInstanceId): no HMS core here, so a token request fails.
package com.huawei.hms.aaid;

import android.content.Context;

public class HmsInstanceId {
    public static HmsInstanceId getInstance(Context context) { return new HmsInstanceId(); }

    /**
     * Always throws here; real HMS returns a token.
     */
    public String getToken(String appId, String scope) throws Exception {
        throw new Exception("HMS core not available");
    }
}
