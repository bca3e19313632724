/*
 * Maps the parent's getLayoutResId and initView hooks onto layoutRes and initV; a subclass can
 * still override hasTitleBar to bring the title bar back.
 */
package com.zallero.findmee.base;

import androidx.fragment.app.FragmentManager;

import com.zallero.findmee.common.base.MichatBaseActivity;

/**
 * 简单页面基类: 子类以 layoutRes() 给出布局, 在 initV() 中初始化界面; 默认不显示框架标题栏
 */
public abstract class BaseActivity extends MichatBaseActivity {

    public abstract int layoutRes();

    public abstract void initV();

    @Override
    protected int getLayoutResId() {
        return layoutRes();
    }

    @Override
    protected void initView() {
        initV();
    }

    @Override
    protected boolean hasTitleBar() {
        return false;
    }

    public FragmentManager getFm() {
        return getSupportFragmentManager();
    }
}
