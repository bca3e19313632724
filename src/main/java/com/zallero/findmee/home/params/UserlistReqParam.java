/*
 * Carries the home user-list query of tab (defaulting to online), coordinates as strings, lasttime
 * and page, alongside result lists mapped from the data, ad_banner, home_top_menu and
 * recommend_user_list keys.
 */
package com.zallero.findmee.home.params;

import com.google.gson.annotations.SerializedName;
import com.zallero.findmee.home.entity.HomeAdBean;
import com.zallero.findmee.home.entity.UserlistInfo;
import com.zallero.findmee.personal.model.SysParamBean;

import java.util.List;

/**
 * 首页用户列表请求实体
 */

public class UserlistReqParam {
    public String tab = "online";
    public String latitude;     //纬度
    public String longitude;    //经度
    public long lasttime;
    /**
     * Gson's reflective mapping includes private fields, so errno and content get their JSON
     * values even though no accessor is shown.
     */
    private int errno; //错误码 0：不需要更新缓存；2：需要更新缓存；3：性别需要更新
    public int page;

    @SerializedName("data")
    public List<UserlistInfo> dataList;

    public List<HomeAdBean.DataBean> ad_banner;
    public List<SysParamBean.TopMenuBean> home_top_menu;
    private String content;

    public List<UserlistInfo> recommend_user_list;
}
