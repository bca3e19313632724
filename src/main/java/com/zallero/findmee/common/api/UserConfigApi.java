/*
 * Builds URLs for user configuration endpoints by joining HttpApi.BASE_URL_HEAD, env, /userconfig
 * and a script name. EXIT_DETELE and the two AUTUMN methods replace the module with /user and
 * /activity. getInstance returns the instance made at class load.
 */
package com.zallero.findmee.common.api;

public class UserConfigApi {

    private static UserConfigApi userConfigApi = new UserConfigApi();

    private String MODULE = "/userconfig";

    public static UserConfigApi getInstance() {

        if (userConfigApi == null) {

            userConfigApi = new UserConfigApi();

        }

        return userConfigApi;

    }

    /**
     * 获取用户设置信息
     * @return
     */
    public String GET_USER_CONFIG(String env) {

        return HttpApi.BASE_URL_HEAD + env + MODULE + "/get_user_config.php";

    }

    /**
     * 设置用户配置项
     * @return
     */
    public String SET_USER_CONFIG(String env) {

        return HttpApi.BASE_URL_HEAD + env + MODULE + "/set_user_config.php";

    }


    /**
     * 用户邀请回归
     * @return
     */
    public String USER_RETURN(String env) {

        return HttpApi.BASE_URL_HEAD + env + MODULE + "/user_return.php";

    }

    /**
     * 退出删除接口
     */
    public String EXIT_DETELE(String env) {

        // This skips MODULE and targets /user/user_cancellation.php, so changing MODULE leaves
        // this URL unchanged.
        return HttpApi.BASE_URL_HEAD +  env + "/user/user_cancellation.php";

    }

    /**
     * 获取一聊钟情设置参数(招呼免打扰等)
     * @return
     */
    public String SAY_HI_SETTING(String env) {

        return HttpApi.BASE_URL_HEAD + env + MODULE + "/get_user_msg_config.php";

    }

    /**
     *  获取秋季最新信息
     * @return
     */
    public String AUTUMN_INFO(String env) {

        // Both autumn methods sit under /activity; the setting variant only appends _setting to
        // the script name.
        return HttpApi.BASE_URL_HEAD + env + "/activity/chat_background_pop.php";

    }

    /**
     *  秋季配置
     * @return
     */
    public String AUTUMN_INFO_SETTING(String env) {

        return HttpApi.BASE_URL_HEAD + env + "/activity/chat_background_pop_setting.php";

    }

}
