/*
 * Gives butterknife the binder for this activity: bind creates a
 * GirlFateCallV6Activity_ViewBinding that fills the activity's view fields from source.
 */
package com.zallero.findmee.fate_call;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GirlFateCallV6Activity_ViewBinder implements ViewBinder<GirlFateCallV6Activity> {
    @Override
    public Unbinder bind(Finder finder, GirlFateCallV6Activity target, Object source) {
        return new GirlFateCallV6Activity_ViewBinding<>(target, finder, source);
    }
}
