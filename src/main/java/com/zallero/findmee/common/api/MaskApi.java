/*
 * Builds the notice and help page URLs of the "/mask" module from the scheme prefix and a host the
 * caller passes; getInstance hands out one instance created at class load.
 */
package com.zallero.findmee.common.api;

public class MaskApi {
    private static MaskApi callApi = new MaskApi();

    public static MaskApi getInstance() {
        if (callApi == null) {
            callApi = new MaskApi();
        }
        return callApi;
    }

    private String MODULE = "/mask";

    /**
     * 读取通知
     * category	类型值 1=通知 2=私信
     */
    public String NOTICE(String api_host) {
        return HttpApi.BASE_URL_HEAD + api_host + MODULE + "/notice.php";
    }

    /**
     * 获取帮助页面
     * id	浏览id
     */
    public String GET_HELP_PAGE(String api_host) {
        return HttpApi.BASE_URL_HEAD + api_host + MODULE + "/get_help_page.php";
    }
}
