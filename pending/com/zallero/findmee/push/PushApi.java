package com.zallero.findmee.push;

import com.zallero.findmee.common.api.HttpApi;

public class PushApi {

    private static PushApi pushApi;

    private PushApi() {

    }

    static public PushApi getInstance() {
        if (pushApi == null)
            pushApi = new PushApi();
        return pushApi;
    }

    /**
     * Returns only the device-binding endpoint URL; PushService sends the request.
     */
    public String bindPushDevice() {
        return HttpApi.BASE_URL + "/user/user_drive.php";
    }
}
