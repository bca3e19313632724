/*
 * Gives ButterKnife a binder for LoveRankListFragment, which passes the finder, the target
 * fragment and the view source to a new binding object.
 */
package com.zallero.findmee.home.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LoveRankListFragment_ViewBinder implements ViewBinder<LoveRankListFragment> {
    @Override
    public Unbinder bind(Finder finder, LoveRankListFragment target, Object source) {
        return new LoveRankListFragment_ViewBinding<>(target, finder, source);
    }
}
