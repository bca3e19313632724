/*
 * Builds URL strings for the call endpoints by joining the scheme prefix, a host the caller
 * passes, the "/call" module path and a script name. Nothing is sent from here. getInstance hands
 * out one instance created when the class loads. Only TRTC_SET_CALL_STATUS ignores the caller's
 * host and uses the host fixed in HttpApi.BASE_URL instead.
 */
package com.zallero.findmee.common.api;

public class CallApi {
    private static CallApi callApi = new CallApi();

    public static CallApi getInstance() {
        if (callApi == null) {
            callApi = new CallApi();
        }
        return callApi;
    }

    private String MODULE = "/call";

    /**
     * 发起语音聊天之前接口
     */
    public String BEFOR_CALL_CHECK(String api_host) {
        return HttpApi.BASE_URL_HEAD + api_host + MODULE + "/user_check_call.php";
    }

    /**
     * 获取语音聊天界面的系统提示内容
     */
    public String GET_CALL_SYSTEM_TIPS(String api_host) {
        return HttpApi.BASE_URL_HEAD + api_host + MODULE + "/call_notice.php";
    }

    //女性端热拨电话接口
    public String GIRL_FATE_INVITATION_CALL(String api_host) {
        return HttpApi.BASE_URL_HEAD + api_host + MODULE + "/fate_call.php";
    }

    //男性端拨通女性电话的状态
    public String BOY_FATE_CALL_RESULT(String api_host) {
        return HttpApi.BASE_URL_HEAD + api_host + MODULE + "/fate_call_check.php";
    }

    //男性端获取被拨电话的列表
    public String BOY_GET_FATE_CALL(String api_host) {
        return HttpApi.BASE_URL_HEAD + api_host + MODULE + "/get_fate_call.php";
    }

    //语音聊天时候的一些参数
    public String TRTC_SET_CALL_STATUS() {
        return HttpApi.BASE_URL + MODULE + "/trtc_setcall_status.php";
    }
}
