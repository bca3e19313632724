package com.zallero.findmee.message_center.v4.left;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * The binder for {@link SayHiFragmentV1}.
 *
 * <p><b>Modifications to this file will be lost on the next code generation.</b></p>
 */
public final class SayHiFragmentV1_ViewBinder implements ViewBinder<SayHiFragmentV1> {
  @Override
  public Unbinder bind(Finder finder, SayHiFragmentV1 target, Object source) {
    // Creates the binding that fills the fragment's view fields from source.
    return new SayHiFragmentV1_ViewBinding<>(target, finder, source);
  }
}
