/*
 * Butter Knife binder that creates the view binding for a CallRecordItemFragment from the given
 * finder and source.
 */
package com.zallero.findmee.message_center.v4.right;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CallRecordItemFragment_ViewBinder implements ViewBinder<CallRecordItemFragment> {
  @Override
  public Unbinder bind(Finder finder, CallRecordItemFragment target, Object source) {
    return new CallRecordItemFragment_ViewBinding<>(target, finder, source);
  }
}
