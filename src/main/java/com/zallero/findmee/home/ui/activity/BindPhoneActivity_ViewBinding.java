/*
 * Attaches the WebView and close view of BindPhoneActivity and routes clicks on the close view to
 * onViewClicked. The close view is also kept in bindphonefinshView, so unbind can remove its
 * listener before dropping the activity's references.
 */
package com.zallero.findmee.home.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zallero.findmee.R;

public class BindPhoneActivity_ViewBinding<T extends BindPhoneActivity> implements Unbinder {
  protected T target;

  private View bindphonefinshView;

  public BindPhoneActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.bindphone = finder.findRequiredViewAsType(source, R.id.bindphone, "field 'bindphone'", WebView.class);
    view = finder.findRequiredView(source, R.id.bindphonefinsh, "field 'bindphonefinsh' and method 'onViewClicked'");
    target.bindphonefinsh = finder.castView(view, R.id.bindphonefinsh, "field 'bindphonefinsh'", RelativeLayout.class);
    bindphonefinshView = view;
    // DebouncingOnClickListener passes a click to doClick, which calls target.onViewClicked and so
    // finishes the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.bindphone = null;
    target.bindphonefinsh = null;

    // Clearing the listener keeps the anonymous listener, which holds target, from leaving the
    // activity reachable through the view.
    bindphonefinshView.setOnClickListener(null);
    bindphonefinshView = null;

    this.target = null;
  }
}
