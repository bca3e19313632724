/*
 * Binds a SpeedTestDialog. Three views go into fields without listeners. The cancel and start
 * buttons have no fields, but each gets a debounced listener calling target.onViewClicked(v). The
 * buttons' views are kept in the numbered fields so unbind() can remove those listeners, and a
 * repeated unbind() throws.
 */
package com.zallero.findmee.newcall.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zallero.findmee.R;

public class SpeedTestDialog_ViewBinding<T extends SpeedTestDialog> implements Unbinder {
  protected T target;

  private View view2131298743;

  private View view2131298742;

  public SpeedTestDialog_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.radio1 = finder.findRequiredViewAsType(source, R.id.radio1, "field 'radio1'", RadioButton.class);
    target.radioGroup1 = finder.findRequiredViewAsType(source, R.id.radio_group1, "field 'radioGroup1'", RadioGroup.class);
    target.userid = finder.findRequiredViewAsType(source, R.id.userid, "field 'userid'", EditText.class);
    // cancel and start are required even though only their clicks are bound, so removing either
    // from the layout fails at bind time.
    view = finder.findRequiredView(source, R.id.cancel, "method 'onViewClicked'");
    view2131298743 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.start, "method 'onViewClicked'");
    view2131298742 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Only the three field-backed views are cleared on the target; the two buttons never had
    // fields.
    target.radio1 = null;
    target.radioGroup1 = null;
    target.userid = null;

    view2131298743.setOnClickListener(null);
    view2131298743 = null;
    view2131298742.setOnClickListener(null);
    view2131298742 = null;

    this.target = null;
  }
}
