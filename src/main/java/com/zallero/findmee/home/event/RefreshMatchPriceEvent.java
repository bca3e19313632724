package com.zallero.findmee.home.event;

/**
 * 刷新匹配价格
 */

public class RefreshMatchPriceEvent {
    String videoPrice;
    String soundPrice;
    String priceDesc;
    /**
     * Prices and the description are kept as strings exactly as passed in, so receivers must parse
     * any numbers themselves.
     */
    public RefreshMatchPriceEvent(String videoPrice, String soundPrice, String priceDesc) {
        this.videoPrice = videoPrice;
        this.soundPrice = soundPrice;
        this.priceDesc = priceDesc;
    }

    public String getVideoPrice() {
        return videoPrice;
    }

    public String getSoundPrice() {
        return soundPrice;
    }

    public String getPriceDesc() {
        return priceDesc;
    }
}
