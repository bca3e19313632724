/*
 * Looks up the required EasyRecyclerView with id easyrectclerview in the given source and stores
 * it on the DenialListActivity target; unbind clears that field and the target, and throws if
 * called a second time.
 */
package com.zallero.findmee.personal.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zallero.findmee.R;
import com.mm.framework.easyrecyclerview.EasyRecyclerView;

public class DenialListActivity_ViewBinding<T extends DenialListActivity> implements Unbinder {
  protected T target;

  public DenialListActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.easyrectclerview = finder.findRequiredViewAsType(source, R.id.easyrectclerview, "field 'easyrectclerview'", EasyRecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.easyrectclerview = null;

    this.target = null;
  }
}
