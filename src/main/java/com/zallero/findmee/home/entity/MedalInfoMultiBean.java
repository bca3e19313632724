/*
 * Flattens the medal wall into one object per list row. itemType is fixed in the constructor and
 * returned through getItemType, and the multi-item adapter uses it to choose the row layout. The
 * remaining fields are filled according to the row kind.
 */
package com.zallero.findmee.home.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 勋章墙的一行：1 分组标题，2 悬浮标题，3 勋章
 */
public class MedalInfoMultiBean implements MultiItemEntity {
    public int itemType;
    public String itemTitle;
    public String have_total;
    public String medal_total;
    public String isRepeat;
    public MedalInfoBean.DataBean.MedalBean.ListBean medalBean;
    public MedalInfoMultiBean(int itemType) { this.itemType = itemType; }
    @Override public int getItemType() { return itemType; }
}
