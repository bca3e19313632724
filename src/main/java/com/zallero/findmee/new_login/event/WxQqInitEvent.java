/*
 * Event bus payload holding two views with getters and setters; the login activity posts it with
 * both views null when one-key login does not succeed.
 */
package com.zallero.findmee.new_login.event;

import android.view.View;

public class WxQqInitEvent {


    private View wxView;
    private View qqView;

    public WxQqInitEvent(View wxView,View qqView) {
        this.wxView = wxView;
        this.qqView = qqView;
    }

    public View getWxView() {
        return wxView;
    }

    public void setWxView(View wxView) {
        this.wxView = wxView;
    }

    public View getQqView() {
        return qqView;
    }

    public void setQqView(View qqView) {
        this.qqView = qqView;
    }
}
