/*
 * Builds URL strings for the friend endpoints: follow lists, rankings, recommendations, blocking,
 * reports, visits, memo names and a charm match label list. Each method returns BASE_URL_HEAD +
 * api_host + "/friend" + a script name, so the same instance serves any host the caller passes;
 * match_get_label_list is the one exception, because it skips the module path. No request is made
 * and no state changes, so the methods can be called in any order.
 */
package com.zallero.findmee.common.api;

public class FriendApi {
    /**
     * One shared instance built eagerly at class load; getInstance returns this object rather than
     * a new one on each call.
     */
    private static FriendApi friendApi = new FriendApi();

    public static FriendApi getInstance() {
        if (friendApi == null) {
            friendApi = new FriendApi();
        }
        return friendApi;
    }

    private String MODULE = "/friend";

    public String GET_USER_LIST(String api_host) {
        return HttpApi.BASE_URL_HEAD + api_host + MODULE + "/get_user_list.php";
    }

    public String GET_RANK_LIST(String api_host) {
        return HttpApi.BASE_URL_HEAD + api_host + MODULE + "/get_ranking_list.php";
    }

    public String FOLLOW_USER(String api_host) {
        return HttpApi.BASE_URL_HEAD + api_host + MODULE + "/follow_user.php";
    }

    public String CANCEL_FOLLOW_USER(String api_host) {
        return HttpApi.BASE_URL_HEAD + api_host + MODULE + "/cancel_followuser.php";
    }

    public String GET_RECOMMEND_GIRL_TO_BOY(String api_host) {
        return HttpApi.BASE_URL_HEAD + api_host + MODULE + "/recommend_girl_to_boy.php";
    }

    public String DELETE_FOLLOWER_USER(String api_host) {
        return HttpApi.BASE_URL_HEAD + api_host + MODULE + "/delete_followeruser.php";
    }

    public String EVALUATION_USER(String api_host) {
        return HttpApi.BASE_URL_HEAD + api_host + MODULE + "/evaluation_user.php";
    }

    public String ACCUSATION_USER(String api_host) {
        return HttpApi.BASE_URL_HEAD + api_host + MODULE + "/accusation_user.php";
    }

    public String ACCUSATION_DATA(String api_host) {
        return HttpApi.BASE_URL_HEAD + api_host + MODULE + "/accusation_data.php";
    }

    public String DENIAL_USER(String api_host) {
        return HttpApi.BASE_URL_HEAD + api_host + MODULE + "/denial_user.php";
    }

    public String REVERT_DENIAL(String api_host) {
        return HttpApi.BASE_URL_HEAD + api_host + MODULE + "/revert_denial.php";
    }

    public String GET_FOLLOW_LIST(String api_host) {
        return HttpApi.BASE_URL_HEAD + api_host + MODULE + "/get_follow_list.php";
    }

    public String GET_USER_VISIT_LIST(String api_host) {
        return HttpApi.BASE_URL_HEAD + api_host + MODULE + "/user_visit_list.php";
    }

    public String GET_FOLLOW_RECOMMEND_USER_LIST(String api_host) {
        return HttpApi.BASE_URL_HEAD + api_host + MODULE + "/follow_recommend_user_list.php";
    }

    //get denial list
    public String GET_DENIAL_LIST(String api_host) {
        return HttpApi.BASE_URL_HEAD + api_host + MODULE + "/get_denial_list.php";
    }

    //get access list
    public String GET_ACCESS_LIST(String api_host) {
        return HttpApi.BASE_URL_HEAD + api_host + MODULE + "/get_access_list.php";
    }

    //get_randsend_users
    public String GET_RANDSEND_USER(String api_host) {
        return HttpApi.BASE_URL_HEAD + api_host + MODULE + "/get_randsend_users.php";
    }

    //设置好友备注名字
    public String SET_USER_MEMO_NAME(String api_host) {
        return HttpApi.BASE_URL_HEAD + api_host + MODULE + "/set_user_memo_name.php";
    }

    //解除好友关系
    public String RELIEVE_USER_FRIENDLY(String api_host) {
        return HttpApi.BASE_URL_HEAD + api_host + MODULE + "/relieve_user_friendly.php";
    }

    //获取推荐用户
    public String GET_RECOMMEND(String api_host) {
        return HttpApi.BASE_URL_HEAD + api_host + MODULE + "/get_recommend_user_list.php";
    }

    /**
     * 文字跟语音聊天
     */
    public String RAND_SEND_USER(String api_host) {
        return HttpApi.BASE_URL_HEAD + api_host + MODULE + "/send_msg_check.php";
    }

    //get_recommend_user
    public String GET_RECOMMEND_USER(String api_host) {
        return HttpApi.BASE_URL_HEAD + api_host + MODULE + "/get_recommend_user.php";
    }

    //send_tip_message
    public String SEND_TIP_MESSAGE(String api_host) {
        return HttpApi.BASE_URL_HEAD + api_host + MODULE + "/send_tip_message.php";
    }

    //red_point
    public String RED_POINT(String api_host) {
        return HttpApi.BASE_URL_HEAD + api_host + MODULE + "/red_point.php";
    }

    //contact
    public String contact(String api_host) {
        return HttpApi.BASE_URL_HEAD + api_host + MODULE + "/contact.php";
    }

    /**
     * match_get_label_list
     * note :魅力值标签列表
     */
    public String match_get_label_list(String api_host) {
        // Leaves out MODULE: "/match/charm_match_v2/get_tip_list.php" follows the host directly,
        // so changing MODULE does not affect this URL.
        return HttpApi.BASE_URL_HEAD + api_host + "/match/charm_match_v2/get_tip_list.php";
    }

}
