package com.zallero.findmee.message_center.v4.left;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * The binder for {@link SayHiFragment}.
 *
 * <p><b>Modifications to this file will be lost on the next code generation.</b></p>
 */
public final class SayHiFragment_ViewBinder implements ViewBinder<SayHiFragment> {
  @Override
  public Unbinder bind(Finder finder, SayHiFragment target, Object source) {
    // Creates the binding that fills the fragment's view fields from source.
    return new SayHiFragment_ViewBinding<>(target, finder, source);
  }
}
