/*
 * Builds full endpoint URLs for the video chat module by joining HttpApi.BASE_URL_HEAD, a
 * caller-supplied version segment, the module path and a PHP script name. One shared instance is
 * created when the class loads.
 */
package com.zallero.findmee.common.api;

public class VideoChatApi {

    private static VideoChatApi videoChatApi = new VideoChatApi();
    private String MODULE = "/video_chat";

    public static VideoChatApi getInstance() {
        if (videoChatApi == null) {
            videoChatApi = new VideoChatApi();
        }
        return videoChatApi;
    }

    public String GET_BANNER(String version) {
        return HttpApi.BASE_URL_HEAD + version + MODULE + "/get_banner.php";
    }

    public String VIDEO_CHAT(String version) { return HttpApi.BASE_URL_HEAD + version + MODULE + "/video_chat.php";}

    public String CALL_RECORD(String version) { return HttpApi.BASE_URL_HEAD + version + MODULE + "/call_record.php";}

}
