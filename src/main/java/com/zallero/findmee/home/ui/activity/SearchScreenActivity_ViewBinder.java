/*
 * Lets ButterKnife bind a SearchScreenActivity by returning a new SearchScreenActivity_ViewBinding
 * as its Unbinder.
 */
package com.zallero.findmee.home.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SearchScreenActivity_ViewBinder implements ViewBinder<SearchScreenActivity> {
    @Override
    public Unbinder bind(Finder finder, SearchScreenActivity target, Object source) {
        return new SearchScreenActivity_ViewBinding<>(target, finder, source);
    }
}
