/*
 * Attaches debouncing click listeners to left_tv and right_tv that forward to the target's
 * OnClick; no target fields are assigned. Both views are kept so unbind can remove their
 * listeners. Unbind then releases the target and throws if it is called a second time.
 */
package com.zallero.findmee.newcall.fate;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zallero.findmee.R;

public class OpenFloatPermissionDialog_ViewBinding<T extends OpenFloatPermissionDialog> implements Unbinder {
  protected T target;

  private View view2131296542;

  private View view2131296737;

  public OpenFloatPermissionDialog_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView throws if left_tv is missing from the source.
    view = finder.findRequiredView(source, R.id.left_tv, "method 'OnClick'");
    view2131296542 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.right_tv, "method 'OnClick'");
    view2131296737 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    view2131296542.setOnClickListener(null);
    view2131296542 = null;
    view2131296737.setOnClickListener(null);
    view2131296737 = null;

    this.target = null;
  }
}
