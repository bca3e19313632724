/*
 * Builds gift endpoint URLs. Methods that take api_host join the scheme prefix, that host and a
 * path, mostly under "/gift", though SEND_CAR_GIFT uses "/activity" instead. Methods without a
 * host argument start from HttpApi.BASE_URL, whose host is fixed when HttpApi loads.
 */
package com.zallero.findmee.common.api;

public class GiftApi {
    private static GiftApi giftApi = new GiftApi();

    public static GiftApi getInstance() {
        if (giftApi == null) {
            giftApi = new GiftApi();
        }
        return giftApi;
    }

    private String MODULE = "/gift";

    public String GET_GIFTS_LIST_BYMODE(String api_host) {
        return HttpApi.BASE_URL_HEAD + api_host + MODULE + "/get_gifts_list_bymode.php";
    }

    public String GET_GIFT_BYUSER(String api_host) {
        return HttpApi.BASE_URL_HEAD + api_host + MODULE + "/get_gift_byuser.php";
    }

    public String SEND_GIFT(String api_host) {
        return HttpApi.BASE_URL_HEAD + api_host + MODULE + "/send_gift.php";
    }

    public String SEND_CAR_GIFT(String api_host) {
        return HttpApi.BASE_URL_HEAD + api_host + "/activity/send_love_car_gift.php";
    }

    public String ADD_CUSTOM_GIFT(String api_host) {
        return HttpApi.BASE_URL_HEAD + api_host + MODULE + "/add_custom_gift.php";
    }

    public String DELETE_CUSTOM_GIFT(String api_host) {
        return HttpApi.BASE_URL_HEAD + api_host + MODULE + "/delete_custom_gift.php";
    }

    /**
     * 礼物浮窗列表
     */
    public String GIFT_FLOAT() {
        // Sits under the "/ad" path rather than the gift module.
        return HttpApi.BASE_URL + "/ad/ad_gift.php";
    }

    public String GET_GIFT_MSG_LIST() {
        // Writes "/gift" literally instead of using MODULE, so both need changing together if the
        // module path moves.
        return HttpApi.BASE_URL + "/gift/index_gift_barrage.php";
    }

    /**
     * 打招呼
     */
    public String GIFT_SAY_HELLO() {
        return HttpApi.BASE_URL + "/gift/say_hello.php";
    }

    /**
     * 打招呼列表
     */
    public String SHOW_LIST() {
        return HttpApi.BASE_URL + "/gift/show_list.php";
    }
}
