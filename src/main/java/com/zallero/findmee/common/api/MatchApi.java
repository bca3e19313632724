/*
 * Builds the request URLs for the match endpoints and sends nothing itself. Each method joins
 * HttpApi.BASE_URL_HEAD, the caller's env, the /match module and a script path. getInstance hands
 * out one shared instance, created when the class loads.
 */
package com.zallero.findmee.common.api;

public class MatchApi {

    private static MatchApi matchApi = new MatchApi();

    /**
     * This starts with a slash, so env is joined to it with no separator: env "abc" gives
     * BASE_URL_HEAD + "abc/match/start_match.php".
     */
    private String MODULE = "/match";

    public static MatchApi getInstance() {

        if (matchApi == null) {

            matchApi = new MatchApi();

        }

        return matchApi;

    }

    /**
     * 获取匹配的用户
     * @return
     */
    public String GET_MATCH_USER(String env) {

        // Java string concatenation turns a null env into the text null inside the URL; nothing
        // here checks env first.
        return HttpApi.BASE_URL_HEAD + env + MODULE + "/get_match_user.php";

    }

    public String START_MATCH(String env) {

        return HttpApi.BASE_URL_HEAD + env + MODULE + "/start_match.php";

    }

    public String STOP_MATCH(String env) {

        return HttpApi.BASE_URL_HEAD + env + MODULE + "/stop_match.php";

    }

    public String GET_RAND_USER(String env) {

        // The charm_match_v2 and charm_match_v3 methods put the versioned folder after the module,
        // e.g. BASE_URL_HEAD + env + "/match/charm_match_v2/grade_user.php".
        return HttpApi.BASE_URL_HEAD + env + MODULE + "/charm_match_v2/get_user_list.php";

    }

    public String GRADE_USER(String env) {

        return HttpApi.BASE_URL_HEAD + env + MODULE  + "/charm_match_v2/grade_user.php";

    }
    public String CHECK_MARK(String env) {

        return HttpApi.BASE_URL_HEAD + env + MODULE  + "/charm_match_v2/check_tip_mark_is_done.php";

    }

    public String GET_USER_NUM(String env) {

        return HttpApi.BASE_URL_HEAD + env + MODULE  + "/charm_match_v3/get_tip_user_number.php";

    }

    public String GET_USER_LIST(String env) {

        return HttpApi.BASE_URL_HEAD + env + MODULE  + "/charm_match_v3/get_grade_user_list.php";

    }

}
