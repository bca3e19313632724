/*
 * Binds the single RecyclerView of a FaceAuthRecordActivity to its recyclerview field, and clears
 * the field again on unbind. No click listeners are attached, so unbind only nulls the field and
 * the target.
 */
package com.zallero.findmee.common.activity;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zallero.findmee.R;

public final class FaceAuthRecordActivity_ViewBinding implements Unbinder {
  private FaceAuthRecordActivity target;

  public FaceAuthRecordActivity_ViewBinding(FaceAuthRecordActivity target, Finder finder,
      Object source) {
    this.target = target;

    target.recyclerview = finder.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FaceAuthRecordActivity target = this.target;
    // Throws if unbind is called twice, because target is null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerview = null;
    this.target = null;
  }
}
