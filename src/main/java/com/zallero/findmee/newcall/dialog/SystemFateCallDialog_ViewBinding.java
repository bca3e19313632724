/*
 * Looks up the dialog's views by id in the given source and assigns them to the target's
 * package-visible fields. Clicks on the two reject labels, the call button and the close area are
 * routed to onViewClicked through debouncing listeners. Each clickable view is kept in its own
 * field so unbind can detach its listener. Unbind then drops the view and target references, and
 * may run only once.
 */
package com.zallero.findmee.newcall.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zallero.findmee.R;
import com.zallero.findmee.newcall.widget.RoundHeadBgView;
import com.mm.framework.widget.CircleImageView;

/**
 * Held until unbind and set to null there; a null target marks the bindings as cleared.
 */
public class SystemFateCallDialog_ViewBinding<T extends SystemFateCallDialog> implements Unbinder {
  protected T target;

  /**
   * Holds the no_call_me30_tv view only so unbind can remove its click listener.
   */
  private View view2131296595;

  private View view2131296596;

  private View view2131296963;

  private View view2131296357;

  public SystemFateCallDialog_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or of another type, and the description
    // names the field in the error.
    target.closeTv = finder.findRequiredViewAsType(source, R.id.close_tv, "field 'closeTv'", TextView.class);
    target.headIv = finder.findRequiredViewAsType(source, R.id.head_iv, "field 'headIv'", CircleImageView.class);
    target.nickTv = finder.findRequiredViewAsType(source, R.id.nick_tv, "field 'nickTv'", TextView.class);
    // A single lookup serves both the field and the click binding; castView checks the type before
    // assignment.
    view = finder.findRequiredView(source, R.id.no_call_me30_tv, "field 'noCallMe30Tv' and method 'onViewClicked'");
    target.noCallMe30Tv = finder.castView(view, R.id.no_call_me30_tv, "field 'noCallMe30Tv'", TextView.class);
    view2131296595 = view;
    // DebouncingOnClickListener ignores a click that follows another too closely, so a quick
    // double tap does not report two actions.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.no_call_me6_tv, "field 'noCallMe6Tv' and method 'onViewClicked'");
    target.noCallMe6Tv = finder.castView(view, R.id.no_call_me6_tv, "field 'noCallMe6Tv'", TextView.class);
    view2131296596 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.send_iv, "field 'sendIv' and method 'onViewClicked'");
    // sendIv is declared as a plain View, so no cast is needed.
    target.sendIv = view;
    view2131296963 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.headBgView = finder.findRequiredViewAsType(source, R.id.head_bg_view, "field 'headBgView'", RoundHeadBgView.class);
    // close_ll is bound only for clicks; the dialog has no field for it.
    view = finder.findRequiredView(source, R.id.close_ll, "method 'onViewClicked'");
    view2131296357 = view;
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
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the fields leaves the dialog holding no views after unbinding.
    target.closeTv = null;
    target.headIv = null;
    target.nickTv = null;
    target.noCallMe30Tv = null;
    target.noCallMe6Tv = null;
    target.sendIv = null;
    target.headBgView = null;

    // Removing the listeners stops the views from calling back into a target that is being
    // released.
    view2131296595.setOnClickListener(null);
    view2131296595 = null;
    view2131296596.setOnClickListener(null);
    view2131296596 = null;
    view2131296963.setOnClickListener(null);
    view2131296963 = null;
    view2131296357.setOnClickListener(null);
    view2131296357 = null;

    this.target = null;
  }
}
