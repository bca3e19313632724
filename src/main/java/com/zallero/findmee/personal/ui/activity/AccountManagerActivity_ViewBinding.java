/*
 * Finds stv_unregister in source and routes its clicks to target.unRegister. It keeps the view so
 * unbind can remove the listener and release both references exactly once.
 */
package com.zallero.findmee.personal.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zallero.findmee.R;

public class AccountManagerActivity_ViewBinding<T extends AccountManagerActivity> implements Unbinder {
  protected T target;

  private View stvUnregister;

  public AccountManagerActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    stvUnregister = finder.findRequiredView(source, R.id.stv_unregister, "method 'unRegister'");
    // DebouncingOnClickListener drops quick repeat clicks, so a double tap does not open the
    // unregister page twice.
    stvUnregister.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.unRegister();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Removing the listener before dropping the view stops the retained view from calling back
    // into a released activity.
    stvUnregister.setOnClickListener(null);
    stvUnregister = null;

    this.target = null;
  }
}
