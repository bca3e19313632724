/*
 * Finds the required RecyclerView with id rc in the source and assigns it to
 * HelpAndFeedActivity.rc; unbind nulls it and the target, and throws if that already happened.
 */
package com.zallero.findmee.personal.ui.activity;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zallero.findmee.R;

public final class HelpAndFeedActivity_ViewBinding implements Unbinder {
  private HelpAndFeedActivity target;

  public HelpAndFeedActivity_ViewBinding(HelpAndFeedActivity target, Finder finder, Object source) {
    this.target = target;

    target.rc = finder.findRequiredViewAsType(source, R.id.rc, "field 'rc'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HelpAndFeedActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rc = null;

    this.target = null;
  }
}
