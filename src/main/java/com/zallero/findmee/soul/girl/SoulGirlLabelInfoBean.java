/*
 * Banner item wrapping one label entry from LabelInfoBean; HomeSoulDialog creates placeholder
 * instances with a null dataBean. The banner URL and title it reports are both empty strings.
 */
package com.zallero.findmee.soul.girl;

import com.zallero.findmee.soul.api.LabelInfoBean;
import com.stx.xhb.xbanner.entity.BaseBannerInfo;

public class SoulGirlLabelInfoBean implements BaseBannerInfo {

    /**
     * May be null, as it is for HomeSoulDialog's placeholder cards.
     */
    private LabelInfoBean.DataBean dataBean;

    public SoulGirlLabelInfoBean(LabelInfoBean.DataBean dataBean) {
        this.dataBean = dataBean;
    }

    public void setDataBean(LabelInfoBean.DataBean dataBean) {
        this.dataBean = dataBean;
    }

    public LabelInfoBean.DataBean getDataBean() {
        return dataBean;
    }

    @Override
    public Object getXBannerUrl() {
        return "";
    }

    @Override
    public String getXBannerTitle() {
        return "";
    }
}
