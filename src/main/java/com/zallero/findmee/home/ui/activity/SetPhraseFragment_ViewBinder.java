package com.zallero.findmee.home.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Creates and returns a SetPhraseFragment_ViewBinding for the given fragment and source, which
 * serves as the Unbinder that later clears those bindings.
 */
public final class SetPhraseFragment_ViewBinder implements ViewBinder<SetPhraseFragment> {
  @Override
  public Unbinder bind(Finder finder, SetPhraseFragment target, Object source) {
    return new SetPhraseFragment_ViewBinding<>(target, finder, source);
  }
}
