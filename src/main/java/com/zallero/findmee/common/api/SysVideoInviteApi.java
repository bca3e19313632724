/*
 * Builds the two sys_video_invite URLs from HttpApi.BASE_URL and the /sys_video_invite module. No
 * method takes an env parameter, so each result depends only on BASE_URL. getInstance returns the
 * instance made at class load.
 */
package com.zallero.findmee.common.api;

public class SysVideoInviteApi {


    private static SysVideoInviteApi sysVideoInviteApi = new SysVideoInviteApi();

    private String MODULE = "/sys_video_invite";

    public static SysVideoInviteApi getInstance() {

        if (sysVideoInviteApi == null) {

            sysVideoInviteApi = new SysVideoInviteApi();

        }

        return sysVideoInviteApi;

    }

    /**
     * 设置系统通知拒绝状态
     * @return
     */
    public String SET_REJECT_STATUS() {

        return HttpApi.BASE_URL + MODULE + "/set_status.php";

    }

    public String CHECK_MONEY() {

        return HttpApi.BASE_URL + MODULE + "/check_money.php";

    }

}
