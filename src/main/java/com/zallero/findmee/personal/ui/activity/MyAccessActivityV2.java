/*
 * Shows a screen with a title bar titled with the visitor history string. The status bar is
 * immersive in the title color, and the back icon's title-bar callbacks go to this activity. initV
 * has no work to do.
 */
package com.zallero.findmee.personal.ui.activity;

import com.zallero.findmee.R;
import com.zallero.findmee.base.BaseActivity;

public class MyAccessActivityV2 extends BaseActivity {


    @Override
    public int layoutRes() {
        return R.layout.activity_myaccess_v2;
    }

    @Override
    public void initV() {

    }

    @Override
    protected boolean hasTitleBar() {
        return true;
    }

    //获取标题
    @Override
    protected String getBarTitle() {
        return getResourceString(R.string.visitor_history);
    }

    @Override
    protected void initView() {
        // Set the status bar and the title bar to the same title_bg color so they read as one
        // strip.
        setImmersive(getResources().getColor(R.color.title_bg), true);

        titleBar.setLeftImage(R.drawable.ic_top_back);
        titleBar.setTitleBarBackColor(R.color.title_bg);
        titleBar.setTitleBarCall(this);

    }
}
