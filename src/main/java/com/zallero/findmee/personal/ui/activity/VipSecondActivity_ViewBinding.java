/*
 * Fills VipSecondActivity's six @BindView fields from the source view tree in the constructor and
 * clears them in unbind; the finder resolves each id against the source.
 */
package com.zallero.findmee.personal.ui.activity;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zallero.findmee.R;

// Generated code from Butter Knife. Do not modify!
public class VipSecondActivity_ViewBinding<T extends VipSecondActivity> implements Unbinder {
  protected T target;

  public VipSecondActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each findRequired call throws if the id is absent from the layout, and the typed variants
    // also check the view's class, so a layout that drops or retypes one of these views fails here
    // at bind time.
    target.vipWrap = finder.findRequiredView(source, R.id.vipWrap, "field 'vipWrap'");
    target.vipName = finder.findRequiredViewAsType(source, R.id.vipName, "field 'vipName'", TextView.class);
    target.vipPrivilege = finder.findRequiredViewAsType(source, R.id.vipPrivilege, "field 'vipPrivilege'", ViewGroup.class);
    target.icon = finder.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
    target.myVip = finder.findRequiredViewAsType(source, R.id.myVip, "field 'myVip'", TextView.class);
    target.vipPriceRecycler = finder.findRequiredViewAsType(source, R.id.vipPriceRecycler, "field 'vipPriceRecycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.vipWrap = null;
    target.vipName = null;
    target.vipPrivilege = null;
    target.icon = null;
    target.myVip = null;
    target.vipPriceRecycler = null;

    this.target = null;
  }
}
