/*
 * Connects a SetPhraseActivity's view fields to its layout and sends back-button clicks to its
 * onViewClicked handler. The constructor looks up each required view by id, assigns it into the
 * target, and keeps the back view so its listener can be removed later. unbind reverses this by
 * nulling the fields and detaching the listener.
 */
package com.zallero.findmee.home.ui.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zallero.findmee.R;
import com.zallero.findmee.home.ui.widget.ScaleTabLayout;

public class SetPhraseActivity_ViewBinding<T extends SetPhraseActivity> implements Unbinder {
  protected T target;

  private View ivBackView;

  public SetPhraseActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.view = finder.findRequiredView(source, R.id.view, "field 'view'");
    target.scaleTab = finder.findRequiredViewAsType(source, R.id.scale_tab, "field 'scaleTab'", ScaleTabLayout.class);
    target.viewPager = finder.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    View view;
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");


    target.view = null;
    target.scaleTab = null;
    target.viewPager = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;

    // Nulling the target last marks the binding as cleared, which the null check above uses to
    // reject a second unbind call.
    this.target = null;
  }
}
