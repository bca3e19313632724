/*
 * Assigns the toggle-row holder's name label, hint label and switch by looking up their ids in the
 * source view, and clears them again on unbind. The constructor binds immediately. unbind works
 * once: it nulls the three fields and drops the target, so a second call throws.
 */
package com.zallero.findmee.personal.ui.activity;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zallero.findmee.R;
import com.mm.framework.widget.SwitchButton;

public class SystemSettingActivity2$SettingButtonViewHolder_ViewBinding<T extends SystemSettingActivity2.SettingButtonViewHolder> implements
    Unbinder {
  protected T target;

  public SystemSettingActivity2$SettingButtonViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup is required, and the quoted field description is passed to the finder to name
    // the field if the view is absent or of another type.
    target.tvButtoname = finder.findRequiredViewAsType(source, R.id.tv_buttoname, "field 'tvButtoname'", TextView.class);
    target.tvHint = finder.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
    target.sbSwitchbutton = finder.findRequiredViewAsType(source, R.id.sb_switchbutton, "field 'sbSwitchbutton'", SwitchButton.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran; this guard makes a repeated call fail instead of
    // passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvButtoname = null;
    target.tvHint = null;
    target.sbSwitchbutton = null;

    this.target = null;
  }
}
