/*
 * Binds SelectCallDialog's views: item1 and item2 are cast to TextView and stored in itemTv1 and
 * itemTv2, and all three items get debounced click listeners that call onViewClicked. The views
 * are kept in fields so unbind can detach those listeners after clearing the dialog's fields.
 */
package com.zallero.findmee.home.ui.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zallero.findmee.R;

public class SelectCallDialog_ViewBinding<T extends SelectCallDialog> implements Unbinder {
  protected T target;

  /**
   * These are kept only so unbind can remove the listeners; item3 has no field on the dialog.
   */
  private View item1View;

  private View item2View;

  private View item3View;

  public SelectCallDialog_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View item1;
    View item2;
    View item3;
    item1 = finder.findRequiredView(source, R.id.item1, "field 'itemTv1' and method 'onViewClicked'");
    target.itemTv1 = finder.castView(item1, R.id.item1, "field 'itemTv1'", TextView.class);
    item1View = item1;
    // The debouncing listener ignores further clicks until the current one has been handled, so a
    // quick double tap calls onViewClicked once.
    item1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    item2 = finder.findRequiredView(source, R.id.item2, "field 'itemTv2' and method 'onViewClicked'");
    target.itemTv2 = finder.castView(item2, R.id.item2, "field 'itemTv2'", TextView.class);
    item2View = item2;
    item2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // This lookup is required, so a layout without item3 fails here even though no field receives
    // it.
    item3 = finder.findRequiredView(source, R.id.item3, "method 'onViewClicked'");
    item3View = item3;
    item3.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Unbinding twice throws, because the first call sets target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.itemTv1 = null;
    target.itemTv2 = null;

    item1View.setOnClickListener(null);
    item1View = null;
    item2View.setOnClickListener(null);
    item2View = null;
    item3View.setOnClickListener(null);
    item3View = null;

    this.target = null;
  }
}
