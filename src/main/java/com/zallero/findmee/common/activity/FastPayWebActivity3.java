/*
 * Parent page with its own layout. Once the parent's initView has run, the close view found by id
 * finishes the activity.
 */
package com.zallero.findmee.common.activity;

import com.zallero.findmee.R;

/** 快捷充值页(activity_fast_pay_web3): 同 FastPayWebActivity2, 右上角按钮关闭页面 */
public class FastPayWebActivity3 extends FastPayWebActivity2 {

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_fast_pay_web3;
    }

    @Override
    protected void initView() {
        super.initView();
        findViewById(R.id.im_fast_vip_close).setOnClickListener(v -> finish());
    }
}
