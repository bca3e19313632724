package com.zallero.findmee.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

/**
 * 简单页面基类: 设置布局, 绑定控件, 初始化界面
 */
public abstract class BaseActivity extends AppCompatActivity {

    public abstract int layoutRes();

    public abstract void initV();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(layoutRes());
        ButterKnife.bind(this);
        initV();
    }
}
