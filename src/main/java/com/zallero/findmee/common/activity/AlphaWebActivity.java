/*
 * Same page as its parent with a different layout; it only rewrites the incoming address before
 * the parent reads it.
 */
package com.zallero.findmee.common.activity;

import com.zallero.findmee.R;

/** 透明背景的网页(activity_alpha_web), 由 "alpha_web://地址" 链接打开; 页面同 FastPayWebActivity2 */
public class AlphaWebActivity extends FastPayWebActivity2 {

    private static final String SCHEME = "alpha_web://";

    @Override
    protected void getIntentData() {
        String uri = getIntent().getStringExtra("URI");
        if (uri != null && uri.startsWith(SCHEME)) getIntent().putExtra("URI", uri.substring(SCHEME.length()));
        super.getIntentData();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_alpha_web;
    }
}
