/*
 * Gives butterknife the binder for this activity: bind creates a
 * MatchingRecordsActivity_ViewBinding that fills the activity's view fields from source.
 */
package com.zallero.findmee.fate_call;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MatchingRecordsActivity_ViewBinder implements ViewBinder<MatchingRecordsActivity> {
    @Override
    public Unbinder bind(Finder finder, MatchingRecordsActivity target, Object source) {
        return new MatchingRecordsActivity_ViewBinding<>(target, finder, source);
    }
}
