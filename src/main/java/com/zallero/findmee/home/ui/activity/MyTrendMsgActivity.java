/*
 * Places a MyTrendMsgFragment directly into contentLayout, below the base title bar, when initView
 * runs.
 */
package com.zallero.findmee.home.ui.activity;

import com.zallero.findmee.R;
import com.zallero.findmee.common.base.MichatBaseActivity;
import com.zallero.findmee.message_center.v1.right.MyTrendMsgFragment;

/**
 * 我的动态消息（评论、点赞）
 */
public class MyTrendMsgActivity extends MichatBaseActivity {

    @Override
    protected String getBarTitle() {
        return "动态消息";
    }

    @Override
    protected int getLayoutResId() {
        return 0;
    }

    @Override
    protected void initView() {
        getSupportFragmentManager().beginTransaction().add(R.id.contentLayout, new MyTrendMsgFragment()).commit();
    }
}
