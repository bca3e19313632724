/*
 * Carries one url, set only through the constructor.
 */
package com.zallero.findmee.home.event;

/**
 * 点击推送通知后要打开的地址，首页启动后处理
 */
public class NotifClickActionBean {
    public String url;
    public String getUrl() { return url; }
    public NotifClickActionBean(String url) { this.url = url; }
}
