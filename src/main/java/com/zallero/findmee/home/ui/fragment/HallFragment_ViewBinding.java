/*
 * Finds the tab bar and pager of a HallFragment by id and stores them in its fields; unbind nulls
 * both and throws IllegalStateException if called again.
 */
package com.zallero.findmee.home.ui.fragment;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zallero.findmee.R;
import com.zallero.findmee.common.widget.SwitchMultiButton;

public class HallFragment_ViewBinding<T extends HallFragment> implements Unbinder {
  protected T target;

  public HallFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // A missing id or wrong view class throws at bind time, naming the field in the message.
    target.switchMultiButton = finder.findRequiredViewAsType(source, R.id.switchMultiButton, "field 'switchMultiButton'", SwitchMultiButton.class);
    target.viewPager = finder.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.switchMultiButton = null;
    target.viewPager = null;
  }
}
