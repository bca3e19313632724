/*
 * Assigns the page-row holder's SuperTextView from the source view and clears it on unbind. unbind
 * can run only once, because the target is dropped after the field is nulled.
 */
package com.zallero.findmee.personal.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zallero.findmee.R;
import com.mm.framework.widget.SuperTextView;

public class SystemSettingActivity2$SettingPageViewHolder_ViewBinding<T extends SystemSettingActivity2.SettingPageViewHolder> implements
    Unbinder {
  protected T target;

  public SystemSettingActivity2$SettingPageViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.stvPage = finder.findRequiredViewAsType(source, R.id.stv_page, "field 'stvPage'", SuperTextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds the target already null and throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.stvPage = null;

    this.target = null;
  }
}
