/*
 * Returns a TrendsListFragment_ViewBinding for the target, which does the actual view lookup and
 * the later unbinding.
 */
package com.quatetia;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TrendsListFragment_ViewBinder implements ViewBinder<TrendsListFragment> {
    public TrendsListFragment_ViewBinder() {
    }

    @Override
    public Unbinder bind(Finder finder, TrendsListFragment target, Object source) {
        return new TrendsListFragment_ViewBinding<>(target, finder, source);
    }

}
