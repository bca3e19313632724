/*
 * Base fragment that inflates one root view and caches it, binds ButterKnife views to it, and
 * delays data loading until the fragment is both visible and has its view created. onViewCreated,
 * onResume and setUserVisibleHint all go through lazyFetchDataIfPrepared. The first call that
 * finds both conditions true runs lazyFetchData, and it never runs again for that instance.
 * Loading and toast helpers forward to the hosting BaseHintActivity. Permission results are routed
 * through EasyPermissions back to this fragment's callbacks.
 */
package com.zallero.findmee.common.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.mm.framework.base.BaseFragment;
import com.mm.framework.base.BaseHintActivity;
import com.mm.framework.klog.KLog;
import com.mm.framework.permissions.EasyPermissions;

import java.util.List;

public abstract class MichatBaseFragment extends Fragment implements EasyPermissions.PermissionCallbacks {
    public Context mContext;
    private static final String TAG = BaseFragment.class.getSimpleName();

    protected BaseHintActivity activity;
    protected View rootLayout; // 根布局

    // isViewPrepared：View是否初始化的标志, hasFetchData：数据是否请求过的标志
    private boolean isViewPrepared;
    /**
     * Neither flag is ever reset here, so data is fetched at most once per fragment instance, even
     * if the view is recreated.
     */
    private boolean hasFetchData;

    @Override
    public void onResume() {
        super.onResume();
        // Replays the visible hint on resume so an already visible fragment gets a chance to load;
        // hasFetchData still blocks a second fetch.
        if (getUserVisibleHint())
            setUserVisibleHint(true);
    }

    /**
     * Returns null for a negative id or before the root view exists.
     */
    public final View findViewById(int viewId) {
        return ((viewId) < 0 || rootLayout == null) ? null : rootLayout
                .findViewById(viewId);
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflation, binding and initView run only on the first call; later calls hand back the
        // same cached view.
        if (rootLayout == null) {
            // The cast throws ClassCastException if the host activity is not a BaseHintActivity.
            activity = (BaseHintActivity) getActivity();
            mContext = getActivity();
            // It is inflated with a null parent, so the XML root's layout params are not resolved
            // against the container.
            rootLayout = activity.getLayoutInflater().inflate(getContentView(), null);
            ButterKnife.bind(this, rootLayout);
            initView();
        } else {
            // A reused view may still be attached to its old parent, and adding a view that has a
            // parent throws IllegalStateException. So it is detached first.
            ViewGroup vg = (ViewGroup) rootLayout.getParent();
            if (vg != null) {
                vg.removeView(rootLayout);
            }
        }

        return rootLayout;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        isViewPrepared = true;
        lazyFetchDataIfPrepared();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            lazyFetchDataIfPrepared();
        }
    }

    private void lazyFetchDataIfPrepared() {
        // 用户可见 & 没有加载过数据 & 视图已经准备完毕
        if (getUserVisibleHint() && !hasFetchData && isViewPrepared) {
            // The flag is set before lazyFetchData runs, so a re-entrant call from inside it
            // cannot start a second fetch.
            hasFetchData = true;
            lazyFetchData();
        }
    }

    /**
     * This helper and the ones below dereference activity with no null check.
     */
    public void showLoading(int resId) {
        showLoading(getString(resId));
    }

    public void showLoading(String message) {
        activity.showLoading(message);
    }

    public void showActionLoading(int resId) {
        showActionLoading(getString(resId));
    }

    public void showActionLoading(String message) {
        activity.showActionLoading(message);
    }

    public void showActionLoadingProgress(String message) {
        activity.showActionLoadingProgress(message);
    }

    public void dismissLoading() {
        activity.dismissLoading();
    }

    protected void showShortToast(int resId) {
        activity.showShortToast(resId);
    }

    protected void showShortToast(String msg) {
        activity.showShortToast(msg);
    }

    protected void showLongToast(int resId) {
        activity.showLongToast(resId);
    }

    protected void showLongToast(String msg) {
        activity.showLongToast(msg);
    }

    /**
     * 获取布局资源 ID
     */
    protected abstract int getContentView();

    /**
     * 初始化控件
     */
    protected abstract void initView();

    /**
     * 初始化数据
     */
    protected abstract void initData();

    /**
     * 填充各控件的数据(Fragment可见的时候才会调用)
     */
    protected abstract void lazyFetchData();

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // activity is set only once onCreateView has run.
        if (activity != null) {
            activity.dismissLoading();
        }
    }

    /**
     * 权限请求返回结果
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the result to EasyPermissions with this fragment as the callbacks receiver, which
        // leads to onPermissionsGranted or onPermissionsDenied.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // Only logs the request code and how many permissions were affected.
        KLog.d(TAG, "onPermissionsGranted:" + requestCode + ":" + perms.size());
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        KLog.d(TAG, "onPermissionsDenied:" + requestCode + ":" + perms.size());
    }
}
