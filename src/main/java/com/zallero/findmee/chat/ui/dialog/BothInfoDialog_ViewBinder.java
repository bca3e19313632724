/*
 * Butter Knife entry point that binds a BothInfoDialog by creating its BothInfoDialog_ViewBinding
 * over the given source.
 */
package com.zallero.findmee.chat.ui.dialog;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BothInfoDialog_ViewBinder implements ViewBinder<BothInfoDialog> {
  @Override public Unbinder bind(Finder finder, BothInfoDialog target, Object source) {
    return new BothInfoDialog_ViewBinding(target, finder, source);
  }
}
