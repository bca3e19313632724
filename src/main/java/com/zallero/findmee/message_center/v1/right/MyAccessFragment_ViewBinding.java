/*
 * Butter Knife view binding for MyAccessFragment. The constructor looks up five views in source by
 * id and stores them in the fragment's fields. unbind clears those fields and drops the target, so
 * the fragment no longer holds the views.
 */
package com.zallero.findmee.message_center.v1.right;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zallero.findmee.R;
import com.mm.framework.easyrecyclerview.EasyRecyclerView;

public class MyAccessFragment_ViewBinding<T extends MyAccessFragment> implements Unbinder {
  protected T target;

  public MyAccessFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each required lookup throws when the id is absent or the view has another type, so a
    // mismatched layout fails at bind time.
    target.easyrecyclerview = finder.findRequiredViewAsType(source, R.id.easyrecyclerview, "field 'easyrecyclerview'", EasyRecyclerView.class);
    target.tvCount = finder.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.layoutHint = finder.findRequiredView(source, R.id.layout_hint, "field 'layoutHint'");
    target.layoutOpenvip = finder.findRequiredView(source, R.id.layout_openvip, "field 'layoutOpenvip'");
    target.tvNoVipHint = finder.findRequiredViewAsType(source, R.id.tv_noVipHint, "field 'tvNoVipHint'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.easyrecyclerview = null;
    target.tvCount = null;
    target.layoutHint = null;
    target.layoutOpenvip = null;
    target.tvNoVipHint = null;

    this.target = null;
  }
}
