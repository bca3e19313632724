/*
 * Builds a GeneralV4Dialog_ViewBinding for the given target, finder and source and returns it as
 * the Unbinder that later releases those views.
 */
package com.zallero.findmee.utils.dialog;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GeneralV4Dialog_ViewBinder implements ViewBinder<GeneralV4Dialog> {
    public GeneralV4Dialog_ViewBinder() {
    }

    @Override
    public Unbinder bind(Finder finder, GeneralV4Dialog target, Object source) {
        return new GeneralV4Dialog_ViewBinding<>(target, finder, source);
    }
}
