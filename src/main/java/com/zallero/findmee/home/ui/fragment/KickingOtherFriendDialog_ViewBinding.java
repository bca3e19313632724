/*
 * Binds the dialog's detail text and its three buttons, and sets debounced click listeners that
 * route every tap to onViewClicked. It keeps each button view so that unbind can remove its
 * listener. unbind clears the fields and listeners in one pass and throws if called a second time.
 */
package com.zallero.findmee.home.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zallero.findmee.R;
import com.mm.framework.widget.RoundButton;

public class KickingOtherFriendDialog_ViewBinding<T extends KickingOtherFriendDialog> implements Unbinder {
  protected T target;

  /**
   * Held only so that unbind can detach the listeners, since the dialog's own fields are set to
   * null first.
   */
  private View rbSendViewRef;
  private View rbGotomichatViewRef;
  private View ivCloseViewRef;

  public KickingOtherFriendDialog_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.tvFrienddetail = finder.findRequiredViewAsType(source, R.id.tv_frienddetail, "field 'tvFrienddetail'", TextView.class);
    View view;
    // Lookup and type check are separate steps so that one view gets both a field and a listener;
    // a missing id or a wrong type throws.
    view = finder.findRequiredView(source, R.id.rb_send, "field 'rbSend' and method 'onViewClicked'");
    target.rbSend = finder.castView(view, R.id.rb_send, "field 'rbSend'", RoundButton.class);
    rbSendViewRef = view;
    // The debouncing listener ignores further taps until its re-enable is posted back on the main
    // thread, so a fast double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rb_gotomichat, "field 'rbGotomichat' and method 'onViewClicked'");
    target.rbGotomichat = finder.castView(view, R.id.rb_gotomichat, "field 'rbGotomichat'", RoundButton.class);
    rbGotomichatViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = finder.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    ivCloseViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvFrienddetail = null;
    target.rbSend = null;
    target.rbGotomichat = null;
    target.ivClose = null;

    // Removing the listeners drops their references to target, so the views no longer reach the
    // dialog after unbind.
    rbSendViewRef.setOnClickListener(null);
    rbSendViewRef = null;
    rbGotomichatViewRef.setOnClickListener(null);
    rbGotomichatViewRef = null;
    ivCloseViewRef.setOnClickListener(null);
    ivCloseViewRef = null;

    this.target = null;
  }
}
