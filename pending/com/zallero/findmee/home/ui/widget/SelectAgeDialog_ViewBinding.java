/*
 * Looks up the range seek bar in the source and stores it in the dialog's rangeSeekBar field, and
 * unbind clears that field and the target.
 */
package com.zallero.findmee.home.ui.widget;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.guyj.BidirectionalSeekBar;
import com.zallero.findmee.R;

public class SelectAgeDialog_ViewBinding<T extends SelectAgeDialog> implements Unbinder {
  protected T target;

  public SelectAgeDialog_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.rangeSeekBar = finder.findRequiredViewAsType(source, R.id.range_seek_bar, "field 'rangeSeekBar'", BidirectionalSeekBar.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rangeSeekBar = null;

    this.target = null;
  }
}
