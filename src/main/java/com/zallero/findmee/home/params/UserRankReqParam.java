/*
 * Holds ranking query values datatype and timetype with a page number starting at 0, string
 * constants for type values, and two result lists kept on the same object as the query.
 */
package com.zallero.findmee.home.params;

import com.zallero.findmee.personal.model.LoveRankModel;
import com.zallero.findmee.personal.model.RankModel;

import java.util.List;

/**
 * 排行榜请求实体
 */

public class UserRankReqParam {
    public String datatype = "";
    public String timetype = "";
    public int pagenum = 0;
    public static final String TYPE_WEEK = "week";
    public static final String TYPE_MOUTH = "month";
    public static final String TYPE_NEW = "new";
    public static final String TYPE_DAY = "day";
    public static final String TYPE_FUHAO = "fuhao";
    public static final String TYPE_LOVE = "love";
    public static final String TYPE_NVSHEN = "nvshen";

    public List<RankModel> rankModelList;// 普通接口使用
    public List<LoveRankModel> loveRankModelList;// 亲密图腾排行使用
}
