/*
 * The constructor binds once and throws if the required view id is missing from source. unbind
 * clears both the field and the target.
 */
package com.zallero.findmee.base;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zallero.findmee.R;

/** ButterKnife binding of LoadDialog's message text. */
public class LoadDialog_ViewBinding<T extends LoadDialog> implements Unbinder {
  protected T target;

  public LoadDialog_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;
    target.loadMsgTv = finder.findRequiredViewAsType(source, R.id.id_tv_loadingmsg, "field 'loadMsgTv'", TextView.class);
  }

  @Override
  public void unbind() {
    // A second unbind throws instead of passing silently.
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
    target.loadMsgTv = null;
    this.target = null;
  }
}
