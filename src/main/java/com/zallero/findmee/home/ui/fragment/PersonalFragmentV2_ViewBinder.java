/*
 * Butter Knife entry point for PersonalFragmentV2: bind returns a new
 * PersonalFragmentV2_ViewBinding for the target and source as its Unbinder.
 */
package com.zallero.findmee.home.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PersonalFragmentV2_ViewBinder implements ViewBinder<PersonalFragmentV2> {
  @Override
  public Unbinder bind(Finder finder, PersonalFragmentV2 target, Object source) {
    return new PersonalFragmentV2_ViewBinding<>(target, finder, source);
  }
}
