/*
 * Builds the pay endpoint URLs. The list and order methods take env and join it between
 * HttpApi.BASE_URL_HEAD and /pay. POST_GOOGLE_RESULT takes no env and starts from
 * HttpApi.BASE_URL. One instance is made when the class loads and is returned by getInstance.
 */
package com.zallero.findmee.common.api;

public class PayApi {

    private static PayApi payApi = new PayApi();

    private String MODULE = "/pay";

    public static PayApi getInstance() {

        if (payApi == null) {

            payApi = new PayApi();

        }

        return payApi;

    }

    /**
     * 获取充值方式列表接口
     * @return
     */
    public String GET_PAY_LIST(String env) {

        return HttpApi.BASE_URL_HEAD + env + MODULE + "/get_pay_list.php";

    }

    /**
     * 取订单信息
     * @return
     */
    public String GET_ORDER_INFO(String env) {

        return HttpApi.BASE_URL_HEAD + env + MODULE + "/get_order_info.php";

    }

    /**
     * 获取VIP充值方式列表接口
     * @return
     */
    public String GET_VIP_PAY_LIST(String env) {

        return HttpApi.BASE_URL_HEAD + env + MODULE + "/get_vip_pay_list.php";

    }

    /**
     * 取VIP订单信息
     * @return
     */
    public String GET_VIP_ORDER_INFO(String env) {

        return HttpApi.BASE_URL_HEAD + env + MODULE + "/get_vip_order_info.php";

    }

    public String POST_GOOGLE_RESULT() {

        // The payment mode is already set in a query string, so a caller adding more parameters
        // must append them with & rather than ?.
        return HttpApi.BASE_URL + "/pay/notify.php?paymode=googlepay";

    }

}
