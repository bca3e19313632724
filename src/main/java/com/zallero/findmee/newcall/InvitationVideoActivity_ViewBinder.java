/*
 * Implements ButterKnife's ViewBinder for InvitationVideoActivity by creating the matching
 * InvitationVideoActivity_ViewBinding for the given finder, target and source.
 */
package com.zallero.findmee.newcall;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class InvitationVideoActivity_ViewBinder implements ViewBinder<InvitationVideoActivity> {
    public Unbinder bind(Finder finder, InvitationVideoActivity target, Object source) {
        return new InvitationVideoActivity_ViewBinding<>(target, finder, source);
    }
}
