package com.zallero.findmee.home.event;

import com.zallero.findmee.home.entity.HomeBigGiftBean;

/**
 * 赠送礼物
 */
public class HomeGiftEvent {
    /**
     * Carries the selected gift data, which may be null.
     */
    public HomeGiftEvent(HomeBigGiftBean.DescDta beans) {
        this.beans = beans;
    }
    public HomeBigGiftBean.DescDta beans;
}
