/*
 * Butter Knife entry point that binds an AutumnDialog by creating its AutumnDialog_ViewBinding
 * over the given source.
 */
package com.zallero.findmee.chat.ui.dialog;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AutumnDialog_ViewBinder implements ViewBinder<AutumnDialog> {
  @Override public Unbinder bind(Finder finder, final AutumnDialog target, Object source) {
    return new AutumnDialog_ViewBinding<>(target, finder, source);
  }
}
