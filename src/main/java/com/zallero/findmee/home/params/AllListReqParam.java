/*
 * Holds the query for a paged user list, with type picking a category and pagenum starting at
 * zero. It also carries a count and a list of AllListInfo entries.
 */
package com.zallero.findmee.home.params;

import com.zallero.findmee.personal.entity.AllListInfo;

import java.util.List;

public class AllListReqParam {
    public static final String TYPE_ALL = "all";

    /**
     * follow 关注
     * follower 粉丝
     * contact 未联系
     */
    public static final String TYPE_FOLLOW = "follow";
    public static final String TYPE_FOLLOWER = "follower";
    public static final String TYPE_NOT_CONTACT = "contact";

    /**
     * Defaults to TYPE_ALL; the other accepted values are the three constants above.
     */
    public String type = TYPE_ALL;
    public int pagenum = 0;
    public String get_count;
    public boolean is_get_recomm_user = false;

    public long lasttime;

    
    
    public int little_red_count;
	public List<AllListInfo> alldataList;
}
