/*
 * Tells ButterKnife how to bind SetMemoNameDialog: each bind call builds a new
 * SetMemoNameDialog_ViewBinding, whose unbind later clears what it set.
 */
package com.zallero.findmee.home.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SetMemoNameDialog_ViewBinder implements ViewBinder<SetMemoNameDialog> {
    @Override
    public Unbinder bind(Finder finder, final SetMemoNameDialog target, Object source) {
        return new SetMemoNameDialog_ViewBinding<>(target, finder, source);
    }
}
