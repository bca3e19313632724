/*
 * Creates the Butter Knife binding that fills a search result holder's view fields from the given
 * source view and returns it as the Unbinder.
 */
package com.zallero.findmee.home.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SearchResultAdapter$Holder_ViewBinder implements ViewBinder<SearchResultAdapter.Holder> {
  @Override
  public Unbinder bind(Finder finder, SearchResultAdapter.Holder target, Object source) {
    return new SearchResultAdapter$Holder_ViewBinding<>(target, finder, source);
  }
}
