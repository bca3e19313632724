/*
 * ButterKnife binding that sets LoginDialogFragment's frameLayout to the FrameLayout with id
 * main_content, throwing if the view is missing or of another type; unbind clears that field and
 * the target, and a second unbind throws IllegalStateException.
 */
package com.zallero.findmee.new_login.ui;

import android.view.View;
import android.widget.FrameLayout;
import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zallero.findmee.R;

public class LoginDialogFragment_ViewBinding<T extends LoginDialogFragment> implements Unbinder {
  protected T target;

  public LoginDialogFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.frameLayout = finder.findRequiredViewAsType(source, R.id.main_content, "field 'frameLayout'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.frameLayout = null;
  }
}
