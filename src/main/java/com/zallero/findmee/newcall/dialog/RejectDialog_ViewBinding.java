/*
 * Binds the five option rows of a RejectDialog. Each row is looked up by id and stored in its tvN
 * field. Each also gets a debounced listener that calls target.onViewClicked(v), where the row's
 * id decides the option code. The numbered view fields hold the same views so unbind() can remove
 * the listeners later. unbind() clears the dialog's fields, detaches all five listeners and nulls
 * target, so a second call throws.
 */
package com.zallero.findmee.newcall.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zallero.findmee.R;

public class RejectDialog_ViewBinding<T extends RejectDialog> implements Unbinder {
  protected T target;

  /**
   * Each numbered field keeps one clickable row only for unbind(); none is read anywhere else in
   * this class.
   */
  private View view2131298056;

  private View view2131298063;

  private View view2131298061;

  private View view2131298062;

  private View view2131298064;

  /**
   * findRequiredView throws if an id is missing. The layout must therefore contain all of tv1 to
   * tv5 even though initView hides three of them, and the hidden rows are still bound and
   * listening.
   */
  public RejectDialog_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.tv1, "field 'tv1' and method 'onViewClicked'");
    target.tv1 = finder.castView(view, R.id.tv1, "field 'tv1'", TextView.class);
    view2131298056 = view;
    // The listener passes the clicked view itself, which is what lets a single onViewClicked
    // handle all five rows by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv2, "field 'tv2' and method 'onViewClicked'");
    target.tv2 = finder.castView(view, R.id.tv2, "field 'tv2'", TextView.class);
    view2131298063 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv3, "field 'tv3' and method 'onViewClicked'");
    target.tv3 = finder.castView(view, R.id.tv3, "field 'tv3'", TextView.class);
    view2131298061 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv4, "field 'tv4' and method 'onViewClicked'");
    target.tv4 = finder.castView(view, R.id.tv4, "field 'tv4'", TextView.class);
    view2131298062 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv5, "field 'tv5' and method 'onViewClicked'");
    target.tv5 = finder.castView(view, R.id.tv5, "field 'tv5'", TextView.class);
    view2131298064 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.tv4 = null;
    target.tv5 = null;

    // Detaching the listeners drops the anonymous classes that capture target, so the views no
    // longer keep the dialog reachable through them.
    view2131298056.setOnClickListener(null);
    view2131298056 = null;
    view2131298063.setOnClickListener(null);
    view2131298063 = null;
    view2131298061.setOnClickListener(null);
    view2131298061 = null;
    view2131298062.setOnClickListener(null);
    view2131298062 = null;
    view2131298064.setOnClickListener(null);
    view2131298064 = null;

    this.target = null;
  }
}
