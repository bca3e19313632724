/*
 * Binds UpGradeDialog's title, message, layout and two buttons from the source, and sends taps on
 * both buttons to one onViewClicked. unbind reverses this and may run only once.
 */
package com.zallero.findmee.personal.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.mm.framework.widget.RoundButton;
import com.zallero.findmee.R;

/** Binds the update dialog's views; both buttons go to onViewClicked. */
public class UpGradeDialog_ViewBinding<T extends UpGradeDialog> implements Unbinder {
  protected T target;

  private View viewUp;

  private View viewWait;

  public UpGradeDialog_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.tvUpgradetitle = finder.findRequiredViewAsType(source, R.id.tv_upgradetitle, "field 'tvUpgradetitle'", TextView.class);
    target.tvUpmessage = finder.findRequiredViewAsType(source, R.id.tv_upmessage, "field 'tvUpmessage'", TextView.class);
    target.llUpgrade = finder.findRequiredViewAsType(source, R.id.ll_upgrade, "field 'llUpgrade'", LinearLayout.class);
    // One listener object serves both buttons, so onViewClicked must tell rb_up and rb_wait apart
    // by the view's id.
    DebouncingOnClickListener click = new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    };
    viewUp = finder.findRequiredView(source, R.id.rb_up, "field 'rbUp' and method 'onViewClicked'");
    // The same view is both stored in the field and given the listener; castView throws if it is
    // not a RoundButton.
    target.rbUp = finder.castView(viewUp, R.id.rb_up, "field 'rbUp'", RoundButton.class);
    viewUp.setOnClickListener(click);
    viewWait = finder.findRequiredView(source, R.id.rb_wait, "field 'rbWait' and method 'onViewClicked'");
    target.rbWait = finder.castView(viewWait, R.id.rb_wait, "field 'rbWait'", RoundButton.class);
    viewWait.setOnClickListener(click);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvUpgradetitle = null;
    target.tvUpmessage = null;
    target.llUpgrade = null;
    target.rbUp = null;
    target.rbWait = null;

    // viewUp and viewWait are kept only so that their listeners can be removed here.
    viewUp.setOnClickListener(null);
    viewUp = null;
    viewWait.setOnClickListener(null);
    viewWait = null;

    this.target = null;
  }
}
