/*
 * Holds the app's base address and many endpoint and web page URLs as static strings. The stored
 * host is read once when the class loads and joined with the https prefix into BASE_URL. Apart
 * from DOWNLOAD_URL, each URL here is built from BASE_URL by string concatenation and grouped by
 * server module in nested classes. Because these values are computed at initialization, later
 * edits to YUEPAOHOST or BASE_URL leave the top-level fields already built unchanged, while each
 * nested class copies BASE_URL when it is first used. getUserAgreementUrl appends client package
 * and channel query parameters to a page address.
 */
package com.zallero.findmee.common.api;

import com.google.gson.Gson;
import com.zallero.findmee.app.MiChatApplication;
import com.zallero.findmee.utils.AppUtil;
import com.zallero.findmee.utils.SPUtil;

import java.text.MessageFormat;
import java.util.List;

public class HttpApi {
    public static boolean isDebug = false;
    /**
     * Read once at class load from the "sys_setting" store under SPUtil.KEY_CURRENTHOST, falling
     * back to the literal when nothing is stored. BASE_URL and every field built from it capture
     * this value, so changing the stored host later does not alter fields already initialized.
     */
    public static String YUEPAOHOST = new SPUtil("sys_setting").getString(SPUtil.KEY_CURRENTHOST, "api.service.example");

    /**
     * Scheme prefix only. The per-module Api classes place a caller's host right after it, so a
     * host passed there must not include a scheme, or the result starts with the prefix twice.
     */
    public static String BASE_URL_HEAD = "https://";
    /**
     * A bare host with no scheme, unlike BASE_URL, so any prefix must be added by whoever uses it.
     */
    public static String DOWNLOAD_URL = "download.service.example";
    public static String BASE_URL = BASE_URL_HEAD + YUEPAOHOST;

    public static String match_use_explain = BASE_URL + "/match/charm_match_v2/use_explain.php";
    public static String USER_INTRODUCTION = BASE_URL + "/protocol/user_agreement.php";
    public static String USER_POLICY = BASE_URL + "/protocol/privacy_policy.php";
    public static String USE_SDK = BASE_URL + "/protocol/sdk_explain.php";
    public static String FACE_AUTH_DESCRIPTION = BASE_URL + "/protocol/real_auth.php";
    public static String WITHDRAW_DEPOSIT = "web://" + BASE_URL + "/exchange/index.php";
    public static String CUSTOM_URL = "web://" + BASE_URL + "/html/" + "diy_phrase.php";
    public static String CUSTOM_PHRASE = "web://" + BASE_URL + "/html/" + "diy_phrase_v2/text_setting.php";
    /**
     * Ends with "/" so an image file name can be appended directly.
     */
    public static String GIFT_BASE = BASE_URL + "/img/gift_lable/";
    public static String INVITATION = "web://" + BASE_URL + "/clientpage/share.php";
    public static String INVITATION_RULE = "web://" + BASE_URL + "/clientpage/share_rule.php";
    /**
     * START_HELPER and START_HELPER_W point to the same page and differ only in the type query
     * value, start here and window in START_HELPER_W.
     */
    public static String START_HELPER = "web://" + BASE_URL + "/clientpage/power_setting_helper_detail.php?type=start";
    public static String START_HELPER_W = "web://" + BASE_URL + "/clientpage/power_setting_helper_detail.php?type=window";
    /**
     * Ends with "boy_user_id=", so the user id must be appended before the address is used.
     */
    public static String HAREM_CONFERRING = "web://" + BASE_URL + "/gstx/girl_html.php?boy_user_id=";
    public static String UNREGISTER_ACCOUNT = "web://" + BASE_URL + "/user/usermanage/delaccount.php";
    public static String GSTX_BOY = "web://" + BASE_URL + "/gstx/boy_html.php";


    /**
     * 给地址附加客户端包名和渠道参数
     *
     * @param fileUrl 页面地址
     * @return 带有clientId和channel参数的地址
     */
    public static String getUserAgreementUrl(String fileUrl) {
        // The package name of the running app, taken from the application context, becomes the
        // clientId value.
        String clientId = AppUtil.getAppPackageName(MiChatApplication.getContext());
        String channel = AppUtil.getChannelName();
        // MessageFormat fills {0}, {1} and {2} by position: "X" with package "p" and channel "c"
        // gives "X?clientId=p&channel=c". Values are inserted as given with no URL encoding, and a
        // null value becomes the text "null". The address must not already hold a query string, or
        // a second "?" appears.
        fileUrl = MessageFormat.format("{0}?clientId={1}&channel={2}", fileUrl, clientId, channel);
        return fileUrl;
    }

    public static List<String> paseJsonHostList(String data) {
        try {
            new Gson();
        } catch (Exception e) {
        }
        return null;
    }

    // --------------------------------------------------------------------------
    //
    // CALL
    //
    //---------------------------------------------------------------------------

    public static class Call {
        private static String MODULE = "/call";
        public static String BEFOR_CALL_CHECK = BASE_URL + MODULE + "/user_check_call.php";
        public static String GET_CALL_SYSTEM_TIPS = BASE_URL + MODULE + "/call_notice.php";
    }

    // --------------------------------------------------------------------------
    //
    // Speed
    //
    //---------------------------------------------------------------------------
    public static class Speed {
        private static String MODULE = "/telephone_pair";
        public static String SPEEDPPEOPLES = BASE_URL + MODULE + "/get_pair_user.php";
        public static String SPEEDSHOW = BASE_URL + MODULE + "/show_upload.php";
        public static String SSHOW = BASE_URL + MODULE + "/get_show.php";

        public static String BOYSTART = BASE_URL + MODULE + "/boy_approach.php";
        public static String BOYSTOP = BASE_URL + MODULE + "/boy_exit.php";
        public static String BOYREJECT = BASE_URL + MODULE + "/hang_up.php";

        public static String SPEEDSWITCH = BASE_URL + MODULE + "/set_switch.php";
        public static String SPEEDACEPT = BASE_URL + MODULE + "/call_answer.php";

        public static String SPEEDINFO = BASE_URL + MODULE + "/pair_history.php";

        public static String FATE_CALL_ACTION = BASE_URL + MODULE + "/tel_operation.php";

        public static String GET_SHOW_LIST = BASE_URL + MODULE + "/get_show_list.php";
        public static String DEL_SHOW = BASE_URL + MODULE + "/del_show.php";

        /**
         * Action names stored as plain values, not paths, and never joined with BASE_URL.
         * ACTION_HANG_UP holds "wating_girl_hang_up" rather than "hang_up", so compare against the
         * constant, not a literal.
         */
        public static String ACTION_CALL = "call";
        public static String ACTION_CLOSE = "close";
        public static String ACTION_SHORT_TIME_REJECT = "short_time_reject";
        public static String ACTION_LONG_TIME_REJECT = "long_time_reject";
        public static String ACTION_HANG_UP = "wating_girl_hang_up";
        public static String ACTION_ANSWER = "answer";
        public static String ACTION_TIME_OUT = "time_out";
    }

    /**
     * Endpoints of the "/gold_house" module, resolved against BASE_URL when GHouse is first
     * initialized.
     */
    public static class GHouse {
        private static String MODULE = "/gold_house";
        public static String GHLIST = BASE_URL + MODULE + "/gold_house_list.php";
        public static String GHPRODUCT = BASE_URL + MODULE + "/get_product.php";
        public static String GHSEND = BASE_URL + MODULE + "/add_house_blog.php";
        public static String GHTOBLACK = BASE_URL + MODULE + "/set_black_house.php";
        public static String GHBLACKGIRLS = BASE_URL + MODULE + "/get_black_house.php";
        public static String GHSET = BASE_URL + MODULE + "/set_house.php";
        public static String GHBUY = BASE_URL + MODULE + "/buy_house.php";
        public static String GHINFO = BASE_URL + MODULE + "/get_house_info.php";
        public static String GHDANYMIC = BASE_URL + MODULE + "/get_house_blog.php";
        public static String GHGREETING = BASE_URL + MODULE + "/greeting.php";
        public static String GHSENDGIFT = BASE_URL + MODULE + "/send_gift.php";
    }

    // --------------------------------------------------------------------------
    //
    // setting  get_upgrade_info
    //
    //---------------------------------------------------------------------------
    public static class Setting {
        private static String MODULE = "/setting";
        public static String GET_SYS_PARAM = BASE_URL + MODULE + "/get_sys_param.php";
        public static String GET_HALL_PARAM = BASE_URL + MODULE + "/get_hall_param.php";
        public static String GET_MESSAGE_PARAM = BASE_URL + MODULE + "/get_message_param.php";
        public static String GET_MYPAM = BASE_URL + MODULE + "/get_my_param.php";
        public static String UPGRADE_INFO = BASE_URL + MODULE + "/get_upgrade_info.php";
    }

    public static class UserConfig {
        private static String MODULE = "/userconfig";
        public static String GET_USER_CONFIG = BASE_URL + MODULE + "/get_user_config.php";
    }

    public static class User {
        private static String MODULE = "/user";
        public static String GET_USERINFO_BYSELF = BASE_URL + MODULE + "/get_user_info_byself.php";
        public static String COMMITF = BASE_URL + MODULE + "/enter_chat.php";
        /**
         * HELPFEED and HONORSRECOMMEND skip MODULE and sit under "/feedback" and "/gstx", even
         * though they are grouped in User.
         */
        public static String HELPFEED = BASE_URL + "/feedback/question_list.php";
        public static String HONORSRECOMMEND = BASE_URL + "/gstx/recommend_user.php";
    }

    // --------------------------------------------------------------------------
    //
    // file
    //
    //---------------------------------------------------------------------------
    public static class File {

        private final static String MODULE = "/file";
        /**
         * Final but not a compile-time constant, because BASE_URL is not final; the value is
         * computed when File is first initialized.
         */
        public final static String UPLOAD = BASE_URL + "/file/upload.php";//老七牛上传
        public final static String QI_NIU_TOKEN = BASE_URL + "/file/get_upload_token.php";

        /**
         * These string literals are compile-time constants, so the compiler copies their values
         * into the classes that read them, and changing one means recompiling those classes.
         */
        public static final String QI_NIU_FORM = "form";
        public static final String QI_NIU_UPLOAD = "upload";
        public static final String QI_NIU_TYPE = "type";
        public static final String QI_NIU_FILE_TYP = "file_type";

        public static final String QI_NIU_HEAD = "head";
        public static final String QI_NIU_PHOTO = "photo";
        public static final String QI_NIU_IMG = "image";
        public static final String QI_NIU_AUDIO = "audio";
        public static final String QI_NIU_VIDEO = "video";
        public static final String QI_NIU_BLOG = "blog";
        public static final String QI_NIU_RECORD = "";
        public static final String QI_NIU_VIDEO_FILE = "";
    }

    public static class Photo {
        private static String MODULE = "/photo";
        public static String GET_PHOTOLIST = BASE_URL + MODULE + "/get_photo_list.php";
    }

    /**
     * Same path as GiftApi.GET_GIFTS_LIST_BYMODE, but bound to BASE_URL instead of a host chosen
     * per call.
     */
    public static class Gift {
        private static String MODULE = "/gift";
        public static String GET_GIFTS_LIST_BYMODE = BASE_URL + MODULE + "/get_gifts_list_bymode.php";
    }

    // --------------------------------------------------------------------------
    //
    // 短视频接口
    //
    //---------------------------------------------------------------------------
    public static class SVideo {
        private static String MODULE = "/short_video";
        public static String UPLOAD_VIDEO = BASE_URL + MODULE + "/add_short_video.php";
        /**
         * Sits under "/new_year" rather than the short video module.
         */
        public static String UPLOAD_SPRING_VIDEO = BASE_URL + "/new_year/add_video.php";
        public static String SV_LIST = BASE_URL + MODULE + "/user_video_list.php";
        public static String SV_MAIN_LIST = BASE_URL + MODULE + "/video_list.php";
        public static String SV_PRISE = BASE_URL + MODULE + "/evaluation_video.php";
        public static String SV_DELETE = BASE_URL + MODULE + "/del_short_video.php";
        public static String SV_GIRL_LIST = BASE_URL + MODULE + "/girl_video_list.php";
        public static String SV_ACCOSTED = BASE_URL + MODULE + "/say_hello.php";
        public static String SV_ACCOSTED_LIST = BASE_URL + MODULE + "/girl_hello_list.php";
    }

    // --------------------------------------------------------------------------
    //
    // 动态接口
    //
    //---------------------------------------------------------------------------
    public static class Trends {
        private static String MODULE = "/trends";
        public static String GET_TRENDSLIST_BYUSER = BASE_URL + MODULE + "/get_trends_byuser.php";
    }
}
