/*
 * Builds URLs for the trends endpoints that add, list, delete, comment on and unlock trends. Each
 * joins HttpApi.BASE_URL_HEAD, env, /trends and a script name. GET_COLD_OR_HAREM is the exception
 * and points under /user instead. getInstance returns the single instance created at class load.
 */
package com.zallero.findmee.common.api;

public class TrendsApi {

    private static TrendsApi trendsApi = new TrendsApi();

    private String MODULE = "/trends";

    public static TrendsApi getInstance() {

        if (trendsApi == null) {

            trendsApi = new TrendsApi();

        }

        return trendsApi;

    }
    /**
     * 获取冷宫后宫列表
     * @return
     */
    public String GET_COLD_OR_HAREM(String env) {

        // This bypasses MODULE, giving BASE_URL_HEAD + env + "/user/cold_palace_list.php", so it
        // does not follow changes to the trends prefix.
        return HttpApi.BASE_URL_HEAD + env + "/user/cold_palace_list.php";
    }
    /**
     * 添加动态
     * @return
     */
    public String ADD_TRENDS(String env) {

        return HttpApi.BASE_URL_HEAD + env + MODULE + "/add_trend.php";
    }

    /**
     * 根据用户获取动态列表
     */
    public String GET_TRENDSLIST_BYUSER(String env) {

        return HttpApi.BASE_URL_HEAD + env + MODULE + "/get_trends_byuser.php";

    }

    /**
     * 删除动态
     */
    public String DELETE_TREND(String env) {

        return HttpApi.BASE_URL_HEAD + env + MODULE + "/delete_trend.php";

    }

    /**
     * 评论动态
     */
    public String EVALUATION_TREND(String env) {

        return HttpApi.BASE_URL_HEAD + env + MODULE + "/evaluation_trend.php";

    }

    /**
     * 解锁动态
     */
    public String UNLOCK_TREND(String env) {

        return HttpApi.BASE_URL_HEAD + env + MODULE + "/unlock_trend.php";

    }

    /**
     * 获取动态消息列表
     */
    public String GET_TRENDS_MSG_LIST(String env) {
        // The message list is served by the evaluation list script, get_evaluation_list.php, under
        // /trends.
        return HttpApi.BASE_URL_HEAD + env + MODULE + "/get_evaluation_list.php";
    }

    /**
     * 获取动态列表
     */
    public String GET_TRENDS_LIST(String env) {
        return HttpApi.BASE_URL_HEAD + env + MODULE + "/get_trends_list.php";
    }



}
