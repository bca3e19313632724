/*
 * Gives ButterKnife its entry point for CallRecordsFragment: bind builds a
 * CallRecordsFragment_ViewBinding, which fills the fields at once.
 */
package com.zallero.findmee.message_center.v4.right;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CallRecordsFragment_ViewBinder implements ViewBinder<CallRecordsFragment> {
  @Override
  public Unbinder bind(Finder finder, CallRecordsFragment target, Object source) {
    return new CallRecordsFragment_ViewBinding<>(target, finder, source);
  }
}
