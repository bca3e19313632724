/*
 * This binding for RandSendUserActivity2 looks up no views and attaches no listeners. It only
 * holds the target so that unbind can clear it, and a second unbind throws IllegalStateException.
 */
package com.zallero.findmee.home.ui.activity;

import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zallero.findmee.R;

public class RandSendUserActivity2_ViewBinding<T extends RandSendUserActivity2> implements Unbinder {
  protected T target;

  public RandSendUserActivity2_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;


  }
}
