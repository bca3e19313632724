/*
 * Wraps one SVList.DataBean.HelloListBean so it can travel as an event object; the bean is given
 * to the constructor or set later.
 */
package com.zallero.findmee.chat.event;

import com.zallero.findmee.douyin.entity.SVList;

/**
 * 弹幕消息
 */
public class BarrageEvent {

    private SVList.DataBean.HelloListBean helloListBean;

    /**
     * This no-argument form leaves the bean null until setHelloListBean is called.
     */
    public BarrageEvent() {
    }

    public BarrageEvent(SVList.DataBean.HelloListBean helloListBean) {
        this.helloListBean = helloListBean;
    }

    public void setHelloListBean(SVList.DataBean.HelloListBean helloListBean) {
        this.helloListBean = helloListBean;
    }

    public SVList.DataBean.HelloListBean getHelloListBean() {
        return helloListBean;
    }
}
