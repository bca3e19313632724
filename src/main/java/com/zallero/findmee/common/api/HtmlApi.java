/*
 * Builds URLs for the custom phrase pages under "/html/diy_phrase_v2": fetching own phrases and
 * pass phrases, text settings, and adding or deleting text and sound phrases. Each method joins
 * the scheme prefix, the caller's host, the module path and a script name. The private constructor
 * keeps other classes from calling new, so callers share the one instance from getInstance.
 */
package com.zallero.findmee.common.api;

public class HtmlApi {
    private static HtmlApi instance = new HtmlApi();

    private HtmlApi() {}

    public static HtmlApi getInstance() {
        if (instance == null) {
            instance = new HtmlApi();
        }
        return instance;
    }

    private String MODULE = "/html";

    /**
     * get_self_pharse
     */
    public String GET_SELF_PHARSE(String api_host) {
        return HttpApi.BASE_URL_HEAD + api_host + MODULE + "/diy_phrase_v2/get_self_pharse.php";
    }

    /**
     * get_self_pass_pharse  get_self_pass_pharse.php
     */
    public String GET_SELF_PASS_PHARSE(String api_host) {
        return HttpApi.BASE_URL_HEAD + api_host + MODULE + "/diy_phrase_v2/get_self_pass_pharse.php";
    }

    /**
     * set_text_pharse
     */
    public String SET_TEXT_PHARSE(String api_host) {
        return HttpApi.BASE_URL_HEAD + api_host + MODULE + "/diy_phrase_v2/text_setting.php";
    }

    /**
     * add_text_phrase
     */
    public String ADD_TEXT(String api_host) {
        return HttpApi.BASE_URL_HEAD + api_host + MODULE + "/diy_phrase_v2/add_text_phrase.php";
    }

    /**
     * del_text_phrase
     */
    public String DEL_TEXT(String api_host) {
        return HttpApi.BASE_URL_HEAD + api_host + MODULE + "/diy_phrase_v2/del_text_phrase.php";
    }

    /**
     * add_sound_phrase
     */
    public String ADD_SOUND(String api_host) {
        return HttpApi.BASE_URL_HEAD + api_host + MODULE + "/diy_phrase_v2/add_sound_phrase.php";
    }

    /**
     * del_sound_phrase
     */
    public String DEL_SOUND(String api_host) {
        return HttpApi.BASE_URL_HEAD + api_host + MODULE + "/diy_phrase_v2/del_sound_phrase.php";
    }

}
