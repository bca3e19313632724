/*
 * Builds URLs for settings and configuration endpoints such as system parameters, backgrounds,
 * notices, upgrades, popups and windows. Most methods join HttpApi.BASE_URL_HEAD, the env
 * argument, /setting and a script name. GET_GHOUSE_INFO drops the module in favour of /gold_house,
 * and GET_HOME_AD takes no env and uses HttpApi.BASE_URL with /ad. Nothing here sends a request or
 * caches a result, and getInstance returns the instance made at class load.
 */
package com.zallero.findmee.common.api;

public class SettingApi {

    private static SettingApi settingApi = new SettingApi();

    private String MODULE = "/setting";

    public static SettingApi getInstance() {

        if (settingApi == null) {

            settingApi = new SettingApi();

        }

        return settingApi;

    }

    /**
     * 获取系统参数
     * @return
     */
    public String GET_SYS_PARAM(String env) {

        return HttpApi.BASE_URL_HEAD + env + MODULE + "/get_sys_param.php";

    }

    /**
     * 获取群聊大厅页背景
     */
    public String GET_HALL_PARAM(String env) {

        return HttpApi.BASE_URL_HEAD + env + MODULE + "/get_hall_param.php";

    }

    /**
     * 获取聊天小背景
     */
    public String GET_MESSAGE_PARAM(String env) {

        return HttpApi.BASE_URL_HEAD + env + MODULE + "/get_message_param.php";

    }

    /**
     * 获取个人中心页
     */
    public String GET_MYPAM(String env) {

        return HttpApi.BASE_URL_HEAD + env + MODULE + "/get_my_param.php";

    }

    /**
     * 获取个人中心接口详情
     * @return
     */
    public String PERSONAL_CENTER(String env) {

        return HttpApi.BASE_URL_HEAD + env + MODULE + "/personal_center.php";

    }

    /**
     * 获取系统通知信息
     */
    public String GET_SYS_NOTICE_INFO(String env) {

        return HttpApi.BASE_URL_HEAD +  env + MODULE + "/get_sys_notice.php";

    }

    /**
     * 获取热力值相数据
     */
    public String GET_HOT_HEART_INFO(String env) {

        return HttpApi.BASE_URL_HEAD + env + MODULE + "/get_activity_config.php";

    }

    /**
     * 获取摩托车详细信息
     */
    public String GET_GHOUSE_INFO(String env) {

        // There is no MODULE here: env is followed directly by /gold_house/msg_config.php, so
        // editing MODULE leaves this URL unchanged.
        return HttpApi.BASE_URL_HEAD + env + "/gold_house/msg_config.php";

    }

    /**
     * 检测是否需要升级
     */
    public String UPGRADE_INFO(String env) {
        return HttpApi.BASE_URL_HEAD + env + MODULE + "/get_upgrade_info.php";
    }

    public String GET_HOME_AD() {

        // This takes no env, so the result depends only on HttpApi.BASE_URL plus the literal
        // /ad/ad_banner.php.
        return HttpApi.BASE_URL +  "/ad/ad_banner.php";

    }

    /**
     * 获取活动广告信息
     */
    public String GET_ALL_POPUP(String env) {

        return HttpApi.BASE_URL_HEAD + env + MODULE + "/get_popup.php";

    }

    /**
     * 获取聊天话术信息
     */
    public String GET_SAY_LIST(String env) {

        return HttpApi.BASE_URL_HEAD + env + MODULE + "/get_say_list.php";

    }

    /**
     * update user status
     */
    public String SET_USER_STATUS(String env) {

        return HttpApi.BASE_URL_HEAD + env + MODULE + "/set_user_status.php";

    }

    /**
     * 获取爱答妞Windows配置
     */
    public String GET_WINDOWS(String env) {

        return HttpApi.BASE_URL_HEAD + env + MODULE + "/get_windows.php";

    }

    /**
     * 获取爱答妞Windows配置
     */
    public String GET_WINDOWS_NEW(String env) {

        // This has the same prefix as GET_WINDOWS; only the script differs (get_windows_v725.php),
        // so callers choose a version by choosing the method.
        return HttpApi.BASE_URL_HEAD + env + MODULE + "/get_windows_v725.php";

    }


    /**
     * 天天拆礼物配置
     * @param env
     * @return
     */
    public String INDEX_MENU(String env) {

        return HttpApi.BASE_URL_HEAD + env + MODULE + "/index_menu.php";

    }

}
