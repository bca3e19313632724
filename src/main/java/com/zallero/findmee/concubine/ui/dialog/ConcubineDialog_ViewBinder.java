/*
 * Lets ButterKnife bind a ConcubineDialog: each call builds a new ConcubineDialog_ViewBinding for
 * the given target, finder and source.
 */
package com.zallero.findmee.concubine.ui.dialog;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ConcubineDialog_ViewBinder implements ViewBinder<ConcubineDialog> {
    @Override
    public Unbinder bind(Finder finder, ConcubineDialog target, Object source) {
        return new com.zallero.findmee.concubine.ui.dialog.ConcubineDialog_ViewBinding<>(target, finder, source);
    }
}
