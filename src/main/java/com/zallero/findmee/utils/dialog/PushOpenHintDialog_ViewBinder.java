/*
 * Builds a PushOpenHintDialog_ViewBinding for the given target, finder and source and returns it
 * as the Unbinder that later releases the listeners.
 */
package com.zallero.findmee.utils.dialog;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PushOpenHintDialog_ViewBinder implements ViewBinder<PushOpenHintDialog> {
    public PushOpenHintDialog_ViewBinder() {
    }

    @Override
    public Unbinder bind(Finder finder, PushOpenHintDialog target, Object source) {
        return new PushOpenHintDialog_ViewBinding<>(target, finder, source);
    }
}
