/*
 * Builds the rule page URL of the "/fate_tel" module from the scheme prefix and a host the caller
 * passes, through one shared instance.
 */
package com.zallero.findmee.common.api;

public class FateTelApi {
    private static FateTelApi fateTelApi = new FateTelApi();

    public static FateTelApi getInstance() {
        if (fateTelApi == null) {
            fateTelApi = new FateTelApi();
        }
        return fateTelApi;
    }

    private String MODULE = "/fate_tel";



    //get rule  api
    public String RULE(String api_host) {
        return HttpApi.BASE_URL_HEAD + api_host + MODULE + "/rule.php";
    }

}
