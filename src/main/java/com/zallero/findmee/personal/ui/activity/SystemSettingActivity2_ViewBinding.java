/*
 * Fills SystemSettingActivity2's view fields from the given source and wires a set of ids to its
 * onViewClicked; unbind later clears the fields and the listeners. The constructor must complete
 * before the activity uses any of these fields.
 */
package com.zallero.findmee.personal.ui.activity;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.mm.framework.easyrecyclerview.EasyRecyclerView;
import com.mm.framework.widget.SuperTextView;
import com.zallero.findmee.R;

/** The settings list, the binding buttons and rows; the rows' taps go to onViewClicked. */
public class SystemSettingActivity2_ViewBinding<T extends SystemSettingActivity2> implements Unbinder {
  /**
   * Every id here gets the same debounced listener, so onViewClicked has to branch on the tapped
   * view's id. Several ids, such as stv_power and stv_exit, are also looked up as fields, and both
   * lookups return the same view.
   */
  private static final int[] CLICKS = {R.id.change_login_accout, R.id.stv_account_manager, R.id.stv_newmsg, R.id.stv_recommend, R.id.stv_denial,
      R.id.stv_clear, R.id.stv_sdk_explain, R.id.stv_power, R.id.stv_agreement, R.id.stv_privacy, R.id.stv_about, R.id.stv_exit, R.id.stv_youth_mode};
  protected T target;
  /**
   * Matches CLICKS index for index, so unbind can detach each listener it set.
   */
  private final View[] views = new View[CLICKS.length];

  public SystemSettingActivity2_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;
    // findRequiredViewAsType throws if the id is not in the layout or the view has another type;
    // the quoted text only names the field in that error.
    target.easyrectclerview = finder.findRequiredViewAsType(source, R.id.easyrectclerview, "field 'easyrectclerview'", EasyRecyclerView.class);
    target.mWXbtn = finder.findRequiredViewAsType(source, R.id.setuserinfo_wx_btn, "field 'mWXbtn'", Button.class);
    target.mQQbtn = finder.findRequiredViewAsType(source, R.id.setuserinfo_qq_btn, "field 'mQQbtn'", Button.class);
    target.mPHONEbtn = finder.findRequiredViewAsType(source, R.id.setuserinfo_phone_btn, "field 'mPHONEbtn'", Button.class);
    target.stvPower = finder.findRequiredViewAsType(source, R.id.stv_power, "field 'stvPower'", SuperTextView.class);
    target.stvClear = finder.findRequiredViewAsType(source, R.id.stv_clear, "field 'stvClear'", SuperTextView.class);
    target.stvNewmsg = finder.findRequiredViewAsType(source, R.id.stv_newmsg, "field 'stvNewmsg'", SuperTextView.class);
    target.stvDenial = finder.findRequiredViewAsType(source, R.id.stv_denial, "field 'stvDenial'", SuperTextView.class);
    target.stvExit = finder.findRequiredViewAsType(source, R.id.stv_exit, "field 'stvExit'", SuperTextView.class);
    target.stvAbout = finder.findRequiredViewAsType(source, R.id.stv_about, "field 'stvAbout'", SuperTextView.class);
    target.change_login = finder.findRequiredViewAsType(source, R.id.change_login_accout, "field 'change_login'", SuperTextView.class);
    target.stvbindqq = finder.findRequiredViewAsType(source, R.id.stv_bindqq, "field 'stvbindqq'", SuperTextView.class);
    target.stvbindweixin = finder.findRequiredViewAsType(source, R.id.stv_bindweixin, "field 'stvbindweixin'", SuperTextView.class);
    target.stvbindphone = finder.findRequiredViewAsType(source, R.id.stv_bindphone, "field 'stvbindphone'", SuperTextView.class);
    for (int i = 0; i < CLICKS.length; i++) {
      views[i] = finder.findRequiredView(source, CLICKS[i], "method 'onViewClicked'");
      // DebouncingOnClickListener ignores a repeat tap that lands before the previous one has been
      // processed, so a double tap does not run onViewClicked twice.
      views[i].setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    }
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind a second time throws, because target is cleared at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.easyrectclerview = null;
    target.mWXbtn = target.mQQbtn = target.mPHONEbtn = null;
    target.stvPower = target.stvClear = target.stvNewmsg = target.stvDenial = target.stvExit = target.stvAbout = null;
    target.change_login = target.stvbindqq = target.stvbindweixin = target.stvbindphone = null;
    // Detaching the listeners stops the kept views from calling into an activity that is going
    // away; the array still holds the views.
    for (View v : views) v.setOnClickListener(null);
    this.target = null;
  }
}
