/*
 * Assigns GHBlackActivity's single RecyclerView field rc by its resource id and sets it back to
 * null on unbind. Calling unbind a second time throws IllegalStateException.
 */
package com.zallero.findmee.golden_house;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zallero.findmee.R;

public final class GHBlackActivity_ViewBinding implements Unbinder {
  private GHBlackActivity target;

  public GHBlackActivity_ViewBinding(GHBlackActivity target, Finder finder, Object source) {
    this.target = target;

    target.rc = finder.findRequiredViewAsType(source, R.id.rc, "field 'rc'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    GHBlackActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting target to null here is what makes a repeated unbind fail at the check above.
    this.target = null;

    target.rc = null;
  }
}
