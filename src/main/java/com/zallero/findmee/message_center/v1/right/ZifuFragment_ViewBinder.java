/*
 * Butter Knife ViewBinder for ZifuFragment: bind returns a new ZifuFragment_ViewBinding, which
 * fills the fragment's views, as the Unbinder.
 */
package com.zallero.findmee.message_center.v1.right;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ZifuFragment_ViewBinder implements ViewBinder<ZifuFragment> {
  @Override
  public Unbinder bind(Finder finder, ZifuFragment target, Object source) {
    return new ZifuFragment_ViewBinding<>(target, finder, source);
  }
}
