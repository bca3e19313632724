/*
 * Builds the Butter Knife binding that fills the footer holder's progress bar and label fields
 * from the given source view, and returns it as the Unbinder.
 */
package com.zallero.findmee.home.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SearchResultAdapter$LoadMoreViewHolder_ViewBinder implements ViewBinder<SearchResultAdapter.LoadMoreViewHolder> {
  @Override
  public Unbinder bind(Finder finder, SearchResultAdapter.LoadMoreViewHolder target, Object source) {
    return new SearchResultAdapter$LoadMoreViewHolder_ViewBinding<>(target, finder, source);
  }
}
