/*
 * Factory that ButterKnife calls to bind a `DenialIntoViewHolder`; it returns the `Unbinder` that
 * fills the holder's view fields from `source`.
 */
package com.zallero.findmee.personal.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class DenialListActivity$DenialIntoViewHolder_ViewBinder implements ViewBinder<DenialListActivity.DenialIntoViewHolder> {
  @Override
  public Unbinder bind(Finder finder, DenialListActivity.DenialIntoViewHolder target, Object source) {
    return new DenialListActivity$DenialIntoViewHolder_ViewBinding<>(target, finder, source);
  }
}
