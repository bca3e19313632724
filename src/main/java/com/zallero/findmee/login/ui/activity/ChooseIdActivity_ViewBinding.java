/*
 * Binds ChooseIdActivity's RecyclerView field rc from source and clears it on unbind. The target
 * field doubles as the cleared flag, so a second unbind throws IllegalStateException instead of
 * running again.
 */
package com.zallero.findmee.login.ui.activity;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zallero.findmee.R;

public final class ChooseIdActivity_ViewBinding implements Unbinder {
  private ChooseIdActivity target;

  public ChooseIdActivity_ViewBinding(ChooseIdActivity target, Finder finder, Object source) {
    this.target = target;

    target.rc = finder.findRequiredViewAsType(source, R.id.rc, "field 'rc'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ChooseIdActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rc = null;
  }
}
