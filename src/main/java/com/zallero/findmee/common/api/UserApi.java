/*
 * Builds the URLs for user, login, phone verification, medal, guard, exchange and intimacy
 * endpoints; no method sends a request. Two URL styles coexist. Methods that take env join
 * HttpApi.BASE_URL_HEAD, env, a module and a script name. Methods without parameters start from
 * HttpApi.BASE_URL and add a module or a literal path. Two module prefixes are held as fields,
 * /user and /phone_check, and several methods hard-code other folders such as /exchange,
 * /user_intimacy, /beauty and /log_api. getInstance returns the instance created at class load.
 */
package com.zallero.findmee.common.api;

import android.util.Log;

public class UserApi {

    private static UserApi userApi = new UserApi();

    /**
     * This is the prefix for most user methods. The parameterless methods that write /user/... as
     * a literal (GET_AUTH_STATUS, SEARCH_USER, LOGIN_SUB and others) do not read this field, so
     * changing it does not move them.
     */
    private String MODULE = "/user";

    /**
     * This second prefix is used only by the phone and SMS verification methods and PHONE_BIND_H5.
     * It sits beside MODULE, not under it, e.g. BASE_URL_HEAD + env +
     * "/phone_check/get_phone_sy.php".
     */
    private String MODULE_PHONE_CHECK = "/phone_check";

    public static UserApi getInstance() {

        // The static field is assigned at class load, so this branch runs only if the field is
        // null; otherwise the existing instance is returned.
        if (userApi == null) {

            userApi = new UserApi();

        }

        return userApi;

    }

    /**
     * 进入后宫/冷宫
     *
     * @return
     */
    public String JOIN_COLD(String env) {

        // This targets set_cold_palace.php under /user; the cold_palace list URL is built in
        // TrendsApi.GET_COLD_OR_HAREM, also under /user.
        return HttpApi.BASE_URL_HEAD + env + MODULE + "/set_cold_palace.php";
    }

    /**
     * 初始化聊天ID
     */
    public String GET_USERID(String env) {
        // This writes env to the Android log at info level under the tag fff before returning; the
        // logging does not change the URL.
        Log.i("fff","GET_USERID: "+env);
        return HttpApi.BASE_URL_HEAD + env + MODULE + "/get_userid.php";

    }

    /**
     * 初始化ID接口 抽离微信登录的关联和注册
     */
    public String GET_USERID_V2(String env) {
        // This logs the same GET_USERID text as the method above, so log lines alone don't show
        // which of the two ran; the URL differs only in get_userid_v1.php.
        Log.i("fff","GET_USERID: "+env);
        return HttpApi.BASE_URL_HEAD + env + MODULE + "/get_userid_v1.php";

    }

    /**
     * 用户注册
     *
     * @return
     */
    public String USER_REGISTER(String env) {

        return HttpApi.BASE_URL_HEAD + env + MODULE + "/user_register.php";

    }

    /**
     * 注销用户
     *
     * @return
     */
    public String DESTROY_USERID(String env) {

        return HttpApi.BASE_URL_HEAD + env + MODULE + "/destroy_user.php";

    }


    /**
     * 绑定或注销微信/QQ/设备接口（绑定或注销类型协商确定）
     *
     * @return
     */
    public String BIND_USER_USERID(String env) {

        return HttpApi.BASE_URL_HEAD + env + MODULE + "/bind_user.php";
    }

    /**
     * 获取短信验证码接口
     *
     * @return
     */
    public String PHONE_SMS_VERIFY(String env) {

        // The phone verification URLs use MODULE_PHONE_CHECK instead of MODULE, e.g. BASE_URL_HEAD
        // + env + "/phone_check/mob_code_check.php".
        return HttpApi.BASE_URL_HEAD + env + MODULE_PHONE_CHECK + "/mob_code_check.php";

    }


    /**
     * 获取闪验appid和appkey接口
     *
     * @return
     */
    public String GET_SY_APPID_APPKEY(String env) {

        return HttpApi.BASE_URL_HEAD + env + MODULE_PHONE_CHECK + "/get_sy_token.php";

    }

    /**
     * 运营商登陆验证接口
     *
     * @return
     */
    public String PHONE_SY_LOGIN_VERIFY(String env) {

        return HttpApi.BASE_URL_HEAD + env + MODULE_PHONE_CHECK + "/get_phone_sy.php";

    }

    /**
     * 运营商登陆验证接口
     *
     * @return
     */
    public String PHONE_SY_V2_LOGIN_VERIFY(String env) {

        // This shares its comment with PHONE_SY_LOGIN_VERIFY, but the two build different URLs
        // because only the script name after /phone_check differs.
        return HttpApi.BASE_URL_HEAD + env + MODULE_PHONE_CHECK + "/shanyan_v1.php";

    }

    /**
     * 获取短信验证码接口
     *
     * @return
     */
    public String PHONE_SMS_BX_VERIFY(String env) {

        // This also carries the same comment as PHONE_SMS_VERIFY, yet it requests a different
        // script under /phone_check.
        return HttpApi.BASE_URL_HEAD + env + MODULE_PHONE_CHECK + "/baixian_code_check.php";

    }


    /**
     * 纯获取百贤手机号接口
     *
     * @return
     */
    public String BAI_XIAN_GETPHONE_CODE(String env) {

        return HttpApi.BASE_URL_HEAD + env + MODULE_PHONE_CHECK + "/get_phone_code.php";

    }

    public String GET_NEWUSERSIG(String env) {

        return HttpApi.BASE_URL_HEAD + env + MODULE + "/gen_new_usersig.php";

    }

    public String SET_USERINFO(String env) {

        return HttpApi.BASE_URL_HEAD + env + MODULE + "/set_user_info.php";

    }

    /**
     * 不包含手机号
     *
     * @param env
     * @return
     */
    public String GET_USERINFO_BYSELF(String env) {

        // This differs from GET_USERINFO only in the script name, get_user_info_byself.php versus
        // get_user_info.php; both sit under /user.
        return HttpApi.BASE_URL_HEAD + env + MODULE + "/get_user_info_byself.php";

    }

    /**
     * 包含手机号
     *
     * @param env
     * @return
     */
    public String GET_USERINFO(String env) {

        return HttpApi.BASE_URL_HEAD + env + MODULE + "/get_user_info.php";

    }

    public String entranceAnimate(String env) {
        // This leaves out MODULE and points at /love_car, which makes it the only env method in
        // this class outside /user and /phone_check.
        return HttpApi.BASE_URL_HEAD + env + "/love_car/entrance_animate.php";

    }

    /**
     * 获取用户信息
     *
     * @param env
     * @return
     */
    public String GET_USER_INFO(String env) {

        // Despite the name, this reads get_user_brief.php. GET_USER_INFO_V2 below uses
        // get_user_brief_new.php, and GET_USERINFO, without the second underscore, is a separate
        // endpoint.
        return HttpApi.BASE_URL_HEAD + env + MODULE + "/get_user_brief.php";

    }

    public String GET_USER_INFO_V2(String env) {

        return HttpApi.BASE_URL_HEAD + env + MODULE + "/get_user_brief_new.php";

    }

    /**
     * 获取多id信息
     *
     * @param env
     * @return
     */
    public String GET_IDS_INFO(String env) {

        return HttpApi.BASE_URL_HEAD + env + MODULE + "/switch_user.php";

    }

    /**
     * 通过QQ微信登录检测ID
     *
     * @param env
     * @return
     */
    public String USER_BY_THIRD(String env) {

        return HttpApi.BASE_URL_HEAD + env + MODULE + "/get_user_by_third_party.php";

    }

    /**
     * QQ微信登录
     *
     * @param env
     * @return
     */
    public String USER_REG_BIND(String env) {

        return HttpApi.BASE_URL_HEAD + env + MODULE + "/user_reg_bind.php";

    }

    /**
     * 设置用户亲密度接口(私聊设置)
     *
     * @param env
     * @return
     */
    public String SET_USER_FRIENDLY(String env) {

        return HttpApi.BASE_URL_HEAD + env + MODULE + "/set_user_friendly.php";

    }

    /**
     * 设置推送token
     *
     * @param env
     * @return
     */
    public String PUSH_TOKEN(String env) {

        return HttpApi.BASE_URL_HEAD + env + MODULE + "/set_user_token.php";

    }

    /**
     * 上传用户的脸部特征，验证用户真实身份
     *
     * @param env
     * @return
     */
    public String FACE_AHTH(String env) {

        // This is not the same as FACE_AUTH: this one takes env and targets
        // avatar_auth_result.php.
        return HttpApi.BASE_URL_HEAD + env + MODULE + "/avatar_auth_result.php";

    }

    /**
     * 获取用户守护信息
     *
     * @param env
     * @return
     */
    public String GET_GUARD_INFO(String env) {

        return HttpApi.BASE_URL_HEAD + env + MODULE + "/get_guard_info.php";

    }

    /**
     * 处理用户守护关系
     *
     * @param env
     * @return
     */
    public String HANDLE_GUARD_RELATION(String env) {

        return HttpApi.BASE_URL_HEAD + env + MODULE + "/handle_guard_relation.php";

    }

    /**
     * 获取徽章信息
     *
     * @param env
     * @return
     */
    public String GET_MEDALS_BYUSER(String env) {

        return HttpApi.BASE_URL_HEAD + env + MODULE + "/get_medals_byuser.php";

    }

    /**
     * 获取徽章信息
     *
     * @param env
     * @return
     */
    public String GET_NEW_MEDALS_BYUSER(String env) {

        // The script is get_medal_to_girl.php, the counterpart of get_medal_to_boy.php in
        // GET_NEW_MAN_MEDALS_BYUSER.
        return HttpApi.BASE_URL_HEAD + env + MODULE + "/get_medal_to_girl.php";

    }

    /**
     * 获取男人徽章
     *
     * @param env
     * @return
     */
    public String GET_NEW_BOY_MEDALS_BYUSER(String env) {

        return HttpApi.BASE_URL_HEAD + env + MODULE + "/get_boy_medal.php";

    }

    /**
     * 获取徽章数据
     *
     * @param env
     * @return
     */
    public String GET_NEW_MEDALS_DATA(String env) {

        return HttpApi.BASE_URL_HEAD + env + MODULE + "/get_medal_detail.php";

    }

    /**
     * 获取选择附灵
     *
     * @param env
     * @return
     */
    public String GET_SELECT_CONCUBINAGE(String env) {

        return HttpApi.BASE_URL_HEAD + env + MODULE + "/medal.php";

    }

    /**
     * 获取男生徽章
     *
     * @param env
     * @return
     */
    public String GET_NEW_MAN_MEDALS_BYUSER(String env) {

        // This is not the same script as GET_NEW_BOY_MEDALS_BYUSER: this one requests
        // get_medal_to_boy.php, that one get_boy_medal.php.
        return HttpApi.BASE_URL_HEAD + env + MODULE + "/get_medal_to_boy.php";

    }

    /**
     * From here on, every method except GET_WX_QQ_LONGIN_CHECK takes no env and starts from
     * HttpApi.BASE_URL. The exchange methods write the /exchange folder as a literal.
     */
    public String GET_REFLECT() {

        return HttpApi.BASE_URL + "/exchange/is_bind_wx.php";

    }

    public String GET_WX_QQ_LONGIN_CHECK(String env) {

        // This is close to USER_BY_THIRD but uses a different script, get_user_by_third.php rather
        // than get_user_by_third_party.php.
        return HttpApi.BASE_URL_HEAD + env + MODULE + "/get_user_by_third.php";

    }

    public String UP_REFLECT() {

        return HttpApi.BASE_URL + "/exchange/submit.php";

    }

    public String REFLECT_HISTORY() {

        return HttpApi.BASE_URL + "/exchange/history.php";

    }

    public String DEBUG_URL() {

        // This returns BASE_URL + "/user/admin_delete_user_info.php", with the user folder written
        // out instead of read from MODULE.
        return HttpApi.BASE_URL + "/user/admin_delete_user_info.php";

    }

    public String UP_LOAD_AUTH() {

        return HttpApi.BASE_URL + "/user/avatar_auth.php";

    }

    public String GET_AUTH_STATUS() {

        return HttpApi.BASE_URL + "/user/get_auth_status.php";

    }

    public String SET_USER_HEAD_PIC() {

        return HttpApi.BASE_URL + "/user/set_user_headpho.php";

    }

    public String SEARCH_USER() {

        return HttpApi.BASE_URL + "/user/search_user.php";

    }

    public String UP_ERROR() {

        // The error report URL lives under /log_api and is independent of both module fields.
        return HttpApi.BASE_URL + "/log_api/app_error.php";

    }


    public String VERIFY_CHECK() {

        // This uses MODULE with BASE_URL, so the URL has no env segment: BASE_URL +
        // "/user/verify_check.php".
        return HttpApi.BASE_URL + MODULE + "/verify_check.php";

    }

    public String BOTH_INTIMATE() {

        // This method, LOVE_PROCESS and LOVE_RULE share the literal /user_intimacy folder rather
        // than a field.
        return HttpApi.BASE_URL + "/user_intimacy/intimacy.php";

    }

    public String LOVE_PROCESS() {

        return HttpApi.BASE_URL + "/user_intimacy/experience.php";

    }

    /**
     * 赚礼物规则说明
     *
     * @return
     */
    public String LOVE_RULE() {

        return HttpApi.BASE_URL + "/user_intimacy/rule.php";

    }

    public String FACE_AUTH() {

        // This takes no env and returns BASE_URL + "/user/avatar_auth_list.php", unlike FACE_AHTH,
        // which builds an env-based avatar_auth_result.php URL.
        return HttpApi.BASE_URL + MODULE + "/avatar_auth_list.php";

    }


    /**
     * h5 手机号绑定接口
     *
     * @return
     */
    public String PHONE_BIND_H5() {

        // This is the only MODULE_PHONE_CHECK method without env; it joins BASE_URL directly to
        // /phone_check.
        return HttpApi.BASE_URL + MODULE_PHONE_CHECK + "/phone_bind_h5.php";

    }


    /**
     * 人脸识别接口
     *
     * @return
     */
    public String AVATAR_AUTH_UPDATE() {

        return HttpApi.BASE_URL + MODULE + "/avatar_auth_update.php";

    }

    /**
     * 3合1认证状态设置接口
     *
     * @return
     */
    public String CHANGE_USER_VERIFY() {

        return HttpApi.BASE_URL + MODULE + "/change_user_verify.php";

    }

    /**
     * 实名认证/提交信息接口
     *
     * @return
     */
    public String UPDATE_REAL_NAME_INFO() {

        return HttpApi.BASE_URL + MODULE + "/realname_update.php";

    }

    /**
     * 请求用户信息接口（刷新用户信息）
     *
     * @return
     */
    public String GET_USER() {

        return HttpApi.BASE_URL + MODULE + "/get_user.php";

    }

    /**
     * 站内信红点展示
     *
     * @return
     */
    public String GET_WHO() {

        return HttpApi.BASE_URL + MODULE + "/get_who.php";

    }

    /**
     * 维护实用语音聊天接口
     *
     * @return
     */
    public String USER_SOUND() {

        return HttpApi.BASE_URL + MODULE + "/user_sound.php";

    }

    /**
     * 申请解封
     *
     * @return
     */
    public String RECOVER_ACCOUNT() {

        // This nests one level deeper under a literal /user/usermanage path, so it does not follow
        // MODULE.
        return HttpApi.BASE_URL + "/user/usermanage/recover_account_api.php";

    }


    /**
     * 华为小米 OPPO vivo oaid 设备标识上传接口
     *
     * @return
     */
    public String SET_OAID() {

        return HttpApi.BASE_URL + MODULE + "/set_oaid.php";

    }

    /**
     * 文字聊天视频通话价格查询
     *
     * @return
     */
    public String VIE_CHAT_V3() {

        return HttpApi.BASE_URL + MODULE + "/vie_chat_v3.php";

    }

    /**
     * 获取男神贵族数据接口
     *
     * @return
     */
    public String BACKPACK() {

        return HttpApi.BASE_URL + MODULE + "/backpack.php";

    }


    /**
     * 正在使用的道具使用前增加验证接口
     *
     * @return
     */
    public String CHECK_BEFORE_USE_PROP() {

        // The script name checkBeforeUseProp.php is camel case, unlike the snake_case scripts
        // around it; keep its exact casing when editing.
        return HttpApi.BASE_URL + MODULE + "/checkBeforeUseProp.php";

    }

    /**
     * 默秀相关记录接口
     *
     * @return
     */
    public String GET_USERID_AVATAR_RECORD() {

        return HttpApi.BASE_URL + MODULE + "/get_user_avatar_record.php";

    }

    /**
     * 聊天设置页面设置美颜彩蛋接口
     *
     * @return
     */
    public String SETTING_BEAUTY() {

        // This points at /beauty, which is outside both module fields.
        return HttpApi.BASE_URL + "/beauty/setting.php";

    }

    /**
     * 分账标记
     *
     * @return
     */
    public String LOGIN_SUB() {

        // This writes /user as a literal instead of reading MODULE, so editing MODULE leaves it
        // unchanged.
        return HttpApi.BASE_URL + "/user/login_sub.php";

    }

}
