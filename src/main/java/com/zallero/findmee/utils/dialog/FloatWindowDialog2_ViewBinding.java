/*
 * Connects FloatWindowDialog2 to its inflated layout. The constructor looks up each required view
 * in source, stores it in the dialog's fields, and attaches debouncing click listeners that call
 * the dialog's handlers; unbind undoes all of it. The binding keeps its own references to the
 * three clickable views, so unbind can still detach their listeners after the dialog's fields are
 * cleared. Bind must come before unbind, and unbind may run only once.
 */
package com.zallero.findmee.utils.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zallero.findmee.R;

public class FloatWindowDialog2_ViewBinding<T extends FloatWindowDialog2> implements Unbinder {
  protected T target;

  private View rightTvView;

  private View closeIconView;

  private View leftTvView;

  public FloatWindowDialog2_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Each required lookup throws when the id is absent or has the wrong type, and the message
    // names the field.
    target.title_tv = finder.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
    target.contentTv = finder.findRequiredViewAsType(source, R.id.content_text, "field 'contentTv'", TextView.class);
    view = finder.findRequiredView(source, R.id.right_tv, "field 'rightTv' and method 'onCancelTvClicked'");
    target.rightTv = finder.castView(view, R.id.right_tv, "field 'rightTv'", TextView.class);
    rightTvView = view;
    // The debouncing listener ignores repeat clicks until it re-arms, so a double tap hides and
    // notifies only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelTvClicked();
      }
    });
    target.tvTip = finder.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    target.ivHint = finder.findRequiredViewAsType(source, R.id.iv_hint, "field 'ivHint'", ImageView.class);
    view = finder.findRequiredView(source, R.id.iv_close, "field 'closeView' and method 'onClose'");
    target.closeView = view;
    closeIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClose();
      }
    });
    // left_tv is wired only to a click handler; the dialog keeps no field for it.
    view = finder.findRequiredView(source, R.id.left_tv, "method 'onSubmitTvClicked'");
    leftTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmitTvClicked();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.title_tv = null;
    target.contentTv = null;
    target.rightTv = null;
    target.tvTip = null;
    target.ivHint = null;
    target.closeView = null;

    rightTvView.setOnClickListener(null);
    rightTvView = null;
    closeIconView.setOnClickListener(null);
    closeIconView = null;
    leftTvView.setOnClickListener(null);
    leftTvView = null;

    this.target = null;
  }
}
