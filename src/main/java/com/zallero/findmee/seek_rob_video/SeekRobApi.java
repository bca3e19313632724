/*
 * Builds the absolute URLs of the seek-chat server endpoints by appending fixed paths to
 * HttpApi.BASE_URL. One lazily created instance is handed out. It holds no state, so each method
 * simply returns a newly concatenated string.
 */
package com.zallero.findmee.seek_rob_video;

import com.zallero.findmee.common.api.HttpApi;

public class SeekRobApi {

    private SeekRobApi() {
    }

    /**
     * Creates the instance on the first call while the field is null; later calls return that same
     * object.
     */
    public static SeekRobApi getInstance() {
        if (seekRobApi == null) {
            seekRobApi = new SeekRobApi();
        }
        return seekRobApi;
    }

    private static SeekRobApi seekRobApi;



    public String getVieChatCategory(){

        return HttpApi.BASE_URL + "/user/vie_chat_category.php";
    }
    public String getVieChat(){

        return HttpApi.BASE_URL + "/user/vie_chat.php";
    }

    public String getVieChatRequest(){
        return HttpApi.BASE_URL + "/user/vie_chat_request.php";
    }

    public String getVieChatClose(){
        return HttpApi.BASE_URL + "/user/vie_chat_close.php";
    }

    public String vie_chatSendAgain(){
        return HttpApi.BASE_URL + "/user/vie_chat_sendagain.php";
    }

    public String vie_chat_v3(){
        return HttpApi.BASE_URL + "/user/vie_chat_v3.php";
    }

    public String vie_chat_v4(){
        return HttpApi.BASE_URL + "/user/vie_chat_v4.php";
    }

    /**
     * From here on, paths sit under /vie_chat or /clientpage instead of /user.
     */
    public String rule(){
        return HttpApi.BASE_URL + "/vie_chat/rule.php";
    }
    public String get_history(){
        return HttpApi.BASE_URL + "/vie_chat/get_history.php";
    }
    public String invitation(){
        return HttpApi.BASE_URL + "/clientpage/video_invite.php";
    }

    public String get_phone_msg(){
        return HttpApi.BASE_URL + "/vie_chat/get_phone_msg.php";
    }

    public String get_money_status(){
        return HttpApi.BASE_URL + "/vie_chat/get_money_status.php";
    }








}
