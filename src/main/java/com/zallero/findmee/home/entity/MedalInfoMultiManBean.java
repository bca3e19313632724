/*
 * Same row model for the male medal wall, without the repeat flag. itemType is set once in the
 * constructor, and medalBean points at the male ListBean.
 */
package com.zallero.findmee.home.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 男用户勋章墙的一行：1 分组标题，2 悬浮标题，3 勋章
 */
public class MedalInfoMultiManBean implements MultiItemEntity {
    public int itemType;
    public String itemTitle;
    public String have_total;
    public String medal_total;
    public MedalInfoManBean.DataBean.MedalBean.ListBean medalBean;
    public MedalInfoMultiManBean(int itemType) { this.itemType = itemType; }
    @Override public int getItemType() { return itemType; }
}
