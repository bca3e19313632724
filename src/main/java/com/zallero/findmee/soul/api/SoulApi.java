/*
 * Builds the soul module's endpoint URLs by joining HttpApi.BASE_URL, the MODULE path and a script
 * name; SoulService fetches them through the single instance.
 */
package com.zallero.findmee.soul.api;

import com.zallero.findmee.common.api.HttpApi;

public class SoulApi {

    /**
     * Path segment placed between the base URL and every script name below.
     */
    private static String MODULE = "/ghost_pair";
    private static SoulApi soulApi;

    private SoulApi() {

    }

    /**
     * Created on the first call and returned unchanged afterwards.
     */
    public static SoulApi getInstance() {
        if (soulApi == null) {
            soulApi = new SoulApi();
        }
        return soulApi;
    }

    /**女生是否能进入ghost界面
     */
    public String getGirlCheck() {
        return HttpApi.BASE_URL + MODULE + "/girl_check.php";
    }

    /**获取标签请求
     * @return
     */
    public String getGhostImgList() {
        return HttpApi.BASE_URL + MODULE + "/ghost_img_list.php";
    }

    /**
     * 发送选择结果到服务端
     */
    public String getGhostChoice() {
        return HttpApi.BASE_URL + MODULE + "/ghost_choice.php";
    }

}
