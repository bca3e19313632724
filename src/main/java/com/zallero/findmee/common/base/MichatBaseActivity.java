/*
 * Base for app screens that ties each activity's life to two shared registries: the application's
 * activity list and the default EventBus. onCreate adds the activity and registers it; onDestroy
 * removes it and unregisters it. The empty String subscriber gives every subclass at least one
 * @Subscribe method, which EventBus requires before register succeeds. The class also carries
 * status-bar helpers and small conveniences.
 */
package com.zallero.findmee.common.base;

import android.os.Bundle;
import android.view.View;

import com.zallero.findmee.app.MiChatApplication;
import com.zallero.findmee.app.ui.activity.MyBaseActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 应用页面基类: 加入页面栈, 注册 EventBus
 */
public abstract class MichatBaseActivity extends MyBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MiChatApplication.getContext().addActivity(this);
        // EventBus throws when the same object registers twice, so a subclass that registered
        // earlier is skipped here.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        MiChatApplication.getContext().finishActivity(this);
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /** 子页面在其 initView 中先调用 */
    @Override
    protected void initView() {
    }

    /** 透明状态栏, 标题栏下移让出状态栏 */
    public void setImmersive() {
        setImmersive(android.graphics.Color.TRANSPARENT, false);
    }

    /** 沉浸式状态栏: light 为 true 时状态栏文字用深色, color 为状态栏颜色 */
    @Override
    public void setImmersive(boolean light) {
        setImmersive(light, android.graphics.Color.TRANSPARENT);
    }

    public void setImmersive(boolean light, int color) {
        getWindow().setStatusBarColor(color);
        View decor = getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        // Only the light-status-bar bit changes; the other visibility bits read from the decor
        // view are kept.
        decor.setSystemUiVisibility(light ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    /**
     * Public with a single View parameter, so a layout's android:onClick can name it.
     */
    public void back(View view) {
        finish();
    }

    // EventBus接收
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(String bean) {
    }

    /**
     * 获取String资源
     */
    public String getResourceString(int resourceID) {
        return MiChatApplication.getContext().getResources().getString(resourceID);
    }
}
