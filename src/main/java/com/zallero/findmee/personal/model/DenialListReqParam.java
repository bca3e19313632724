package com.zallero.findmee.personal.model;

import com.zallero.findmee.personal.entity.AllListInfo;

import java.util.List;

/**
 * 拒绝列表请求参数
 */

public class DenialListReqParam {
    /**
     * The name lasttime differs from latesttime in AccessListReqParam, so the two request types
     * cannot share field-based handling.
     */
    public long lasttime;
    public int pagenum;

    public List<AllListInfo> dataList;


}
