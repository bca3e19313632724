/*
 * Hooks into the framework base's afterCreate. A subclass returns a ready view from middleCreate,
 * and that view goes into contentLayout before the framework's own afterCreate runs.
 */
package com.zallero.findmee.app.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.mm.framework.base.BaseActivity;

/**
 * 在框架基类上加 middleCreate: 子类可直接给出内容 View (如 ViewBinding 的根), 加入内容区
 */
public abstract class MyBaseActivity extends BaseActivity {

    protected View middleCreate() {
        return null;
    }

    @Override
    protected void afterCreate(Bundle savedInstanceState) {
        // Called before super.afterCreate, so the view is already in place; null, the default,
        // adds nothing.
        View view = middleCreate();
        if (view != null) {
            contentLayout.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT); // fills the page, as its layout's root does
        }
        super.afterCreate(savedInstanceState);
    }
}
