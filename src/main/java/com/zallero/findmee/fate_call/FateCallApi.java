/*
 * Holds one shared instance that builds the call-record list URL by appending a path to
 * HttpApi.BASE_URL.
 */
package com.zallero.findmee.fate_call;

import com.zallero.findmee.common.api.HttpApi;

public class FateCallApi {

    private static FateCallApi pushApi;

    private FateCallApi() {
    }

    public static FateCallApi getInstance() {
        if (pushApi == null) {
            pushApi = new FateCallApi();
        }
        return pushApi;
    }

    public String getCallRecords() {
        return HttpApi.BASE_URL + "/call/get_fate_call_list.php";
    }





}
