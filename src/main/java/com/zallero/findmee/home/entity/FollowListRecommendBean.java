/*
 * Wraps one follow-page row for a multi-type adapter. getItemType returns type unchanged, and
 * nothing here checks that the matching payload field is filled.
 */
package com.zallero.findmee.home.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.zallero.findmee.personal.entity.AllListInfo;

/**
 * 关注页的一行：17 关注的用户，18 最近浏览，19 推荐用户，20 推荐标题，21 无关注
 */
public class FollowListRecommendBean implements MultiItemEntity {
    public int type;
    public AllListInfo allListInfo;
    public UserVisitBean userVisitBean;
    public FollowRecommendUserBean.DataBean followRecommendUserBean;
    @Override public int getItemType() { return type; }
}
