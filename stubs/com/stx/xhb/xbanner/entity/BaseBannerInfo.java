// Stands in for XBanner (com.stx.xhb.xbanner, not served): the data of one banner page.
package com.stx.xhb.xbanner.entity;

public interface BaseBannerInfo {
    Object getXBannerUrl();

    String getXBannerTitle();
}
