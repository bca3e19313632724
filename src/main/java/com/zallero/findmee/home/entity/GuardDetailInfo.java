/*
 * Describes a guard relationship as strings plus a list of buttons, each a name, a type and a url.
 */
package com.zallero.findmee.home.entity;

import com.google.gson.Gson;
import java.util.List;

/**
 * 守护关系详情
 */
public class GuardDetailInfo {
    public String friendly;
    public String relation;
    public String names;
    public String img;
    public String nexttitle;
    public List<Link> link;
    /**
     * Parses the response's JSON data section with Gson by field name; a null data string makes
     * Gson return null, and malformed JSON throws.
     */
    public static GuardDetailInfo paseJsonData(com.zallero.findmee.common.base.ResponseResult result) { return new Gson().fromJson(result.getJsonData(), GuardDetailInfo.class); }
    public static class Link {
        public String button_name;
        public String button_type;
        public String url;
    }
}
