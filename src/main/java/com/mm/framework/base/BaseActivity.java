/*
 * Builds a shared screen shell around each subclass's own layout. onCreate sets a common base
 * layout with a title bar, a content container and a retry text view. It inflates the subclass
 * layout into the container, binds ButterKnife views and sets up the title bar. It then calls
 * getIntentData, initView and initData in that order. Subclasses shape the title bar through the
 * hasTitleBar, getBarTitle and getMainSubBarTitle hooks, and setImmersive adjusts the status bar
 * on API 19 and above. Title bar clicks come back through the callback methods; only the first
 * left button does anything by default, finishing the activity.
 */
package com.mm.framework.base;

import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.mm.framework.R;
import com.mm.framework.titlebar.TitleBarView;
import com.mm.framework.titlebar.TitlebarCallback;

public abstract class BaseActivity extends BasePermissionsActivity implements TitlebarCallback {

    protected TitleBarView titleBar = null;
    private static final String STATUS_BAR_HEIGHT_RES_NAME = "status_bar_height";
    protected RelativeLayout rlRootLayout;
    protected LinearLayout contentLayout;
    protected TextView tvRetry;

    /**
     * Runs after super.onCreate but before the base layout is set, so the view fields are still
     * null here.
     */
    protected void beforeCreate(Bundle bundle) {

    }

    /**
     * Called last in onCreate, once views are bound and the title bar is configured, so initView
     * can use both and initData runs on a built UI.
     */
    protected void afterCreate(Bundle savedInstanceState) {
        getIntentData();
        initView();
        initData();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        beforeCreate(savedInstanceState);
        // The base layout must be set before the findViewById calls below; the subclass layout
        // goes inside contentLayout instead of replacing this one.
        setContentView(R.layout.activity_base);
        rlRootLayout = findViewById(R.id.rlRootLayout);
        contentLayout = findViewById(R.id.contentLayout);
        tvRetry = findViewById(R.id.tvRetry);
        titleBar =findViewById(R.id.titleBar);
        titleBar.setTitleBarCall(this);

        LayoutInflater inflater = LayoutInflater.from(this);
        int layoutResId = getLayoutResId();
        // A zero or negative id skips inflation and leaves contentLayout empty, for screens that
        // build their content in code.
        if (layoutResId > 0) {
            // Passing the parent with attachToRoot false keeps the root element's layout params
            // valid for contentLayout; the view is then added explicitly.
            View view = inflater.inflate(layoutResId, contentLayout, false);
            contentLayout.addView(view);
        }
        // Binding must follow inflation so ButterKnife can also find views from the subclass
        // layout.
        ButterKnife.bind(this);
        // Runs before afterCreate, so the title is already set when initView runs.
        initTopTitleBar();
        afterCreate(savedInstanceState);
    }

    protected boolean hasTitleBar() {
        return true;
    }

    protected void initTopTitleBar() {
        if (hasTitleBar()) {
            titleBar.setVisibility(View.VISIBLE);
            String[] mainSubBarTitle = getMainSubBarTitle();
            // Exactly two entries select the main/sub title form, for example {"Orders", "3 new"};
            // null or any other length falls back to getBarTitle.
            if (mainSubBarTitle != null && mainSubBarTitle.length == 2) {
                titleBar.setCenterMainSubText(mainSubBarTitle[0], mainSubBarTitle[1]);
            } else {
                titleBar.setCenterText(getBarTitle());
            }
        } else {
            titleBar.setVisibility(View.GONE);
        }
    }

    protected String getBarTitle() {
        return "标题";
    }

    protected String[] getMainSubBarTitle() {
        return null;
    }

    protected abstract int getLayoutResId();

    /**
     * 获取页面传参数
     */
    protected void getIntentData() {
    }

    /**
     * 初始化界面布局
     */
    protected abstract void initView();

    /**
     * 初始化数据
     */
    protected void initData() {

    }

    /**
     * 判断是否使用 Android4.4(KitKat)及其以上系统
     */
    public boolean hasKitKat() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;
    }

    /**
     * 判断是否使用 Android5.0(lollipop)及其以上系统
     */
    public boolean hasLollipop() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }

    /**
     * 设置状态栏沉浸（仅 api 19及以上生效）
     *
     * @param color           状态栏颜色，只有在statusBarEnable为true时才有效
     * @param statusBarEnable 是否开启状态栏沉浸
     *                        <p>
     *                        1.为 true，color为状态栏的颜色
     *                        2.为 false，color 无效，标题栏向下偏移状态栏的高度
     */
    public void setImmersive(int color, boolean statusBarEnable) {
        if (hasKitKat()) {
            Window window = getWindow();
            WindowManager.LayoutParams localLayoutParams = window.getAttributes();
            // ORs in the translucent status flag so the flags already on the window stay set.
            localLayoutParams.flags = (WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                    | localLayoutParams.flags);

            if (statusBarEnable) {
                //由titlebar设置状态栏为color
                titleBar.setStatusBarEnabled(this);
                titleBar.setStatusBarColor(this, color);
            } else {
                //标题栏下移状态栏的高度，避免被透明状态栏遮挡
                int statusBarHeight = getStatusBarHeight();
                // The cast requires the title bar's layout params to be RelativeLayout params, or
                // it throws ClassCastException.
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) titleBar.getLayoutParams();
                layoutParams.topMargin = statusBarHeight;
            }
        }
    }

    /**
     * Reads the platform's system resources, not the app's, and returns 0 when the dimension
     * cannot be found.
     */
    public static int getStatusBarHeight() {
        return getInternalDimensionSize(Resources.getSystem(),
                STATUS_BAR_HEIGHT_RES_NAME);
    }

    private static int getInternalDimensionSize(Resources res, String key) {
        int result = 0;
        // getIdentifier returns 0 when no resource has this name, so only a positive id is read;
        // otherwise the result stays 0.
        int resourceId = res.getIdentifier(key, "dimen", "android");
        if (resourceId > 0) {
            result = res.getDimensionPixelSize(resourceId);
        }
        return result;
    }

    @Override
    public void left_1_click(boolean isLeftFinsh) {
        finish();
    }

    @Override
    public void left_2_click() {

    }

    @Override
    public void center_click() {

    }

    @Override
    public void right_1_click() {

    }

    @Override
    public void right_2_click() {

    }

    @Override
    public void right_3_click() {

    }
}
