/*
 * Fills MoMoActivity's view fields and routes clicks on the right, left and home controls to its
 * OnClick method, then undoes all of it in unbind. The constructor finds each view in source
 * through the Finder, and the required lookups fail when a view is absent. unbind clears the
 * fields and the listeners, so the activity and this binding no longer hold those views.
 */
package com.zallero.findmee.home.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zallero.findmee.R;

public class MoMoActivity_ViewBinding<T extends MoMoActivity> implements Unbinder {
	/**
	 * These views are kept only so unbind can detach their listeners; the left and home views have
	 * no field in the activity.
	 */
	private View rightIvView;
	private View leftIvView;
	private View toHomeTvView;
	protected T target;

	public MoMoActivity_ViewBinding(final T target, Finder finder, Object source) {
		this.target = target;

		target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.concubinage_recycler, "field 'mRecyclerView'", RecyclerView.class);
		target.userHeadLl = finder.findRequiredViewAsType(source, R.id.user_head_ll, "field 'userHeadLl'", LinearLayout.class);
		View view;
		// The right button is both stored in rightIv and wired to OnClick, so one lookup serves
		// both.
		view = finder.findRequiredView(source, R.id.right_iv, "field 'rightIv' and method 'OnClick'");
		target.rightIv = finder.castView(view, R.id.right_iv, "field 'rightIv'", ImageView.class);
		rightIvView = view;
		// Each listener passes the clicked view straight to OnClick, which tells the buttons apart
		// by view id.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(
					View p0
			) {
				target.OnClick(p0);
			}
		});
		view = finder.findRequiredView(source, R.id.left_iv, "method 'OnClick'");
		leftIvView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(
					View p0
			) {
				target.OnClick(p0);
			}
		});
		view = finder.findRequiredView(source, R.id.to_home_tv, "method 'OnClick'");
		toHomeTvView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(
					View p0
			) {
				target.OnClick(p0);
			}
		});
	}

	/**
	 * Valid once: a second call throws, because target is set to null at the end of the first.
	 */
	@Override
	public void unbind() {
		T target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		target.mRecyclerView = null;
		target.userHeadLl = null;
		target.rightIv = null;

		rightIvView.setOnClickListener(null);
		rightIvView = null;
		leftIvView.setOnClickListener(null);
		leftIvView = null;
		toHomeTvView.setOnClickListener(null);
		toHomeTvView = null;

		this.target = null;
	}
}
