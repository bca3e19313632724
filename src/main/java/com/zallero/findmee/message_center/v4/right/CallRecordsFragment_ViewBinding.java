/*
 * Finds the fragment's two radio buttons, radio group and pager by id in the source and assigns
 * them to its fields when constructed. unbind nulls those same fields and the stored target. Each
 * lookup uses findRequiredViewAsType, so a missing or wrongly typed view fails at bind time.
 */
package com.zallero.findmee.message_center.v4.right;

import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zallero.findmee.R;

public class CallRecordsFragment_ViewBinding<T extends CallRecordsFragment> implements Unbinder {
  protected T target;

  public CallRecordsFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.radioButton1 = finder.findRequiredViewAsType(source, R.id.radio_button1, "field 'radioButton1'", RadioButton.class);
    target.radioButton2 = finder.findRequiredViewAsType(source, R.id.radio_button2, "field 'radioButton2'", RadioButton.class);
    target.radioGroup = finder.findRequiredViewAsType(source, R.id.radio_group, "field 'radioGroup'", RadioGroup.class);
    target.viewPager = finder.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is null only after an earlier unbind, so each binding can be unbound just once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.radioButton1 = null;
    target.radioButton2 = null;
    target.radioGroup = null;
    target.viewPager = null;

    this.target = null;
  }
}
