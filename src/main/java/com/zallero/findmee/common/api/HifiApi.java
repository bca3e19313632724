/*
 * Builds URL strings for the "/hi_five" module: song search and details, request history, song
 * sheets, gifts, system time, copy text and help pages. Each method takes no host and starts from
 * HttpApi.BASE_URL, so all of them point at the host stored when HttpApi loaded rather than at a
 * host passed per call.
 */
package com.zallero.findmee.common.api;

public class HifiApi {
    private static HifiApi hifiApi = new HifiApi();

    public static HifiApi getInstance() {
        if (hifiApi == null) {
            hifiApi = new HifiApi();
        }
        return hifiApi;
    }

    private String MODULE = "/hi_five";

    /***
     * 搜索歌曲的详细信息
     */
    public String MUSIC_DETAIL() {
        return HttpApi.BASE_URL + MODULE + "/music_detail.php";
    }

    /**
     * 搜索歌曲
     */
    public String SEARCH_MUSIC() {
        return HttpApi.BASE_URL + MODULE + "/search_music.php";
    }

    /**
     * 获取点歌的历史记录
     */
    public String GET_HISTORY() {
        return HttpApi.BASE_URL + MODULE + "/get_history.php";
    }

    /**
     * 清空点歌的历史数据
     */
    public String CLEAR_HISTORY() {
        return HttpApi.BASE_URL + MODULE + "/clear_history.php";
    }

    /**
     * 获取所有礼物
     */
    public String GET_GIFT() {
        return HttpApi.BASE_URL + MODULE + "/get_gift.php";
    }

    /**
     * 获取系统时间
     */
    public String SYSTEM_TIME() {
        return HttpApi.BASE_URL + MODULE + "/system_time.php";
    }

    /**
     * 获取KTV帮助页面
     */
    public String GET_HELP_PAGE() {
        return HttpApi.BASE_URL + MODULE + "/get_help_page.php";
    }

    /**
     * 是否切歌
     */
    public String CAN_NEXT_SONG() {
        return HttpApi.BASE_URL + MODULE + "/can_next_song.php";
    }

    /**
     * 获取歌单
     */
    public String GET_SHEET() {
        return HttpApi.BASE_URL + MODULE + "/get_sheet.php";
    }

    /**
     * 接口  get_copy_writing
     * copy_type 1=开始歌词,2=切歌文案
     */
    public String GET_COPY_WRITING() {
        return HttpApi.BASE_URL + MODULE + "/get_copy_writing.php";
    }

    //get_history_song
    public String GET_HISTORY_SONG() {
        return HttpApi.BASE_URL + MODULE + "/get_history_song.php";
    }

    //get_sheet_music
    public String GET_SHEET_MUSIC() {
        return HttpApi.BASE_URL + MODULE + "/get_sheet_music.php";
    }

    /**
     * Returns exactly the same URL as GET_HELP_PAGE, get_help_page.php under "/hi_five", so both
     * change together if MODULE changes.
     */
    public String GET_KARAOKE_HELP() {
        return HttpApi.BASE_URL + MODULE + "/get_help_page.php";
    }
}
