/*
 * Base fragment that inflates its layout once and reuses that root view whenever its view is
 * recreated. initView and then initData run only on the first inflation. Loading dialogs and
 * toasts are forwarded to the host activity, which must be a BaseHintActivity. Permission results
 * are handed to EasyPermissions with this fragment as the callback target, and its default
 * callbacks only log.
 */
package com.mm.framework.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.mm.framework.klog.KLog;
import com.mm.framework.permissions.EasyPermissions;

import java.util.List;

public abstract class BaseFragment extends Fragment implements EasyPermissions.PermissionCallbacks {
	private static final String TAG = BaseFragment.class.getSimpleName();
	protected View rootLayout;

	/** 界面依赖的主界面 */
	protected BaseHintActivity activity;

	/**
	 * Searches the cached root view; returns null for a negative id or before onCreateView has
	 * inflated it.
	 */
	public final <T extends View> T findViewById(int id) {
		if (id < 0 || rootLayout == null) {
			return null;
		}
		return rootLayout.findViewById(id);
	}

	/** The content layout view id. */
	protected abstract int getContentView();

	/** Inits the view. */
	protected abstract void initView();

	/** Inits the data. */
	protected abstract void initData();

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// On later calls, for example when the fragment comes back from the back stack, the cached
		// view is reused and initView/initData are not run again.
		if (rootLayout == null) {
			// Throws ClassCastException if the host activity is not a BaseHintActivity.
			activity = (BaseHintActivity) getActivity();
			// With a null parent, the layout params on the layout's root element are not applied.
			rootLayout = activity.getLayoutInflater().inflate(getContentView(), null);
			ButterKnife.bind(this, rootLayout);

			initView();
			initData();
		} else {
			// A view can have only one parent, so it is detached from the old one first; returning
			// it still attached would make the new add throw IllegalStateException.
			ViewGroup parent = (ViewGroup) rootLayout.getParent();
			if (parent != null) {
				parent.removeView(rootLayout);
			}
		}

		return rootLayout;
	}

	/** 转菊花请稍后提示 */
	public void showLoading(int resID) {
		showLoading(getString(resID));
	}

	/** 提交数据等待 */
	public void showLoading(String msg) {
		// The activity field is set in onCreateView, so calling these helpers before then throws
		// NullPointerException.
		activity.showLoading(msg);
	}

	/** 转菊花请稍后提示 */
	public void showActionLoading(int resID) {
		showActionLoading(getString(resID));
	}

	/** 提交数据等待 */
	public void showActionLoading(String msg) {
		activity.showActionLoading(msg);
	}

	/** 间断显示进度 */
	public void showActionLoadingProgress(String msg) {
		activity.showActionLoadingProgress(msg);
	}

	/** 关闭菊花 */
	public void dismissLoading() {
		activity.dismissLoading();
	}

	/** Show short toast. */
	protected void showShortToast(int msgId) {
		activity.showShortToast(msgId);
	}

	/** Show short toast. */
	protected void showShortToast(String msg) {
		activity.showShortToast(msg);
	}

	/** Show long toast. */
	protected void showLongToast(int msgId) {
		activity.showLongToast(msgId);
	}

	/** Show long toast. */
	protected void showLongToast(String msg) {
		activity.showLongToast(msg);
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();

		// Activity is set only once onCreateView has run.
		if (activity != null) {
			// Closes any loading dialog this fragment opened so it is not left showing on the
			// host.
			activity.dismissLoading();
		}
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);

		// Passes this fragment as the callback target for onPermissionsGranted and
		// onPermissionsDenied.
		EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
	}

	@Override
	public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
		// The default only logs the request code and permission count; subclasses override it to
		// act on the result.
		KLog.d(TAG, "onPermissionsGranted:" + requestCode + ":" + perms.size());
	}

	@Override
	public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
		KLog.d(TAG, "onPermissionsDenied:" + requestCode + ":" + perms.size());
	}

}
