/*
 * Lets ButterKnife bind a ChooseGiftGridFragment.GiftInfoViewHolder by creating its ViewBinding
 * for the given row source.
 */
package com.zallero.findmee.home.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ChooseGiftGridFragment$GiftInfoViewHolder_ViewBinder implements ViewBinder<ChooseGiftGridFragment.GiftInfoViewHolder> {
  @Override
  public Unbinder bind(Finder finder, ChooseGiftGridFragment.GiftInfoViewHolder target, Object source) {
    return new ChooseGiftGridFragment$GiftInfoViewHolder_ViewBinding<>(target, finder, source);
  }
}
