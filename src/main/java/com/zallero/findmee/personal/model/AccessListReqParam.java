/*
 * Public mutable fields for paging a visitor list: a last time, page number, VIP string, total
 * count and loaded entries.
 */
package com.zallero.findmee.personal.model;

import com.zallero.findmee.personal.entity.AllListInfo;

import java.util.List;

/**
 * 访客列表请求参数
 */

public class AccessListReqParam {

    public long latesttime;

    public int pagemum;

    public String TYPE_ACCESSME = "accessme";//当前用户谁看过

    public String TYPE_MEACCESS = "meaccess";//X看过谁

    public String isvip;

    /** 如果是总数据 分页显示 需要 total */
    public int total;
    public List<AllListInfo> dataList;
}
