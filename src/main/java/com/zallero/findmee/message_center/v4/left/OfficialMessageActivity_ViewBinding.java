/*
 * Finds the status bar spacer, back button, message list and swipe-refresh layout by id in the
 * source and assigns them to the activity. Each lookup is required, so a missing view makes
 * binding fail. unbind nulls the same four fields and drops the target.
 */
package com.zallero.findmee.message_center.v4.left;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zallero.findmee.R;

public class OfficialMessageActivity_ViewBinding<T extends OfficialMessageActivity> implements Unbinder {
  protected T target;

  public OfficialMessageActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.view = finder.findRequiredView(source, R.id.view, "field 'view'");
    target.ivBack = finder.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.rvList = finder.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.swipeRefresh = finder.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Unbinding twice throws, because the first call clears the target reference at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.view = null;
    target.ivBack = null;
    target.rvList = null;
    target.swipeRefresh = null;

    this.target = null;
  }
}
