/*
 * Builds a GeneralV3Dialog_ViewBinding for the given target, finder and source; the returned
 * Unbinder releases those views later.
 */
package com.zallero.findmee.utils.dialog;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GeneralV3Dialog_ViewBinder implements ViewBinder<GeneralV3Dialog> {
    public GeneralV3Dialog_ViewBinder() {
    }

    @Override
    public Unbinder bind(Finder finder, GeneralV3Dialog target, Object source) {
        return new GeneralV3Dialog_ViewBinding<>(target, finder, source);
    }
}
