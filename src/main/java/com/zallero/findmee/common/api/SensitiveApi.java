/*
 * Builds the one sensitive-word check URL by joining HttpApi.BASE_URL_HEAD, env, /sensitive and
 * /check.php; getInstance returns the single instance created at class load.
 */
package com.zallero.findmee.common.api;

public class SensitiveApi {

    private static SensitiveApi sensitiveApi = new SensitiveApi();

    private String MODULE = "/sensitive";

    public static SensitiveApi getInstance() {

        if (sensitiveApi == null) {

            sensitiveApi = new SensitiveApi();

        }

        return sensitiveApi;

    }

    /**
     * 敏感词汇服务接口
     * @return
     */
    public String CHECK(String env) {

        return HttpApi.BASE_URL_HEAD + env + MODULE + "/check.php";

    }

}
