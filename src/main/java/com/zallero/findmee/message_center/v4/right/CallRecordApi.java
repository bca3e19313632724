/*
 * Keeps one shared instance, created by getInstance on its first call, and builds the call-record
 * URL by appending a fixed path to HttpApi.BASE_URL.
 */
package com.zallero.findmee.message_center.v4.right;

import com.zallero.findmee.common.api.HttpApi;

public class CallRecordApi {
    private static CallRecordApi recordApi;

    private CallRecordApi(){

    }

    public static CallRecordApi getInstance(){
        if (recordApi == null){
            recordApi = new CallRecordApi();
        }
        return recordApi;
    }

    /**
     * 通话记录
     */
    public String getCallRecordApi(){
        return HttpApi.BASE_URL + "/call/call_records.php";
    }
}
