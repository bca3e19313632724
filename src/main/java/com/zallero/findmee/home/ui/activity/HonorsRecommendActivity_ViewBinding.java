/*
 * Attaches the activity's RecyclerView field rc from the source view when it is constructed, and
 * clears the field on unbind. Any later unbind throws because the target reference is dropped.
 */
package com.zallero.findmee.home.ui.activity;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zallero.findmee.R;

public final class HonorsRecommendActivity_ViewBinding implements Unbinder {
  private HonorsRecommendActivity target;

  public HonorsRecommendActivity_ViewBinding(HonorsRecommendActivity target, Finder finder,
      Object source) {
    this.target = target;

    // findRequiredViewAsType fails if the layout has no R.id.rc view or the view is not a
    // RecyclerView.
    target.rc = finder.findRequiredViewAsType(source, R.id.rc, "field 'rc'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HonorsRecommendActivity target = this.target;
    // A second unbind sees the cleared target and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rc = null;
  }
}
