/*
 * Keeps the parent's web page behaviour with its own layout, and after the parent's initView it
 * makes ImClose finish the activity when tapped.
 */
package com.zallero.findmee.common.activity;

import android.widget.ImageView;

import com.zallero.findmee.R;

/** 快捷充值页(activity_fast_pay_web): 同 FastPayWebActivity2, 右上角按钮关闭页面 */
public class FastPayWebActivity extends FastPayWebActivity2 {

    ImageView ImClose;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_fast_pay_web;
    }

    @Override
    protected void initView() {
        super.initView();
        ImClose.setOnClickListener(v -> finish());
    }
}
