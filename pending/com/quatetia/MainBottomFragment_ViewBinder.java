/*
 * ButterKnife hook: bind builds a MainBottomFragment_ViewBinding from the target fragment, finder
 * and source to bind the fragment's views.
 */
package com.quatetia;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MainBottomFragment_ViewBinder implements ViewBinder<MainBottomFragment> {
    @Override
    public Unbinder bind(Finder finder, MainBottomFragment target, Object source) {
        return new MainBottomFragment_ViewBinding<>(target, finder, source);
    }
}
