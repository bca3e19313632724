/*
 * Butter Knife binder that hands the activity to MoMoActivity_ViewBinding, which does the view
 * lookups and click wiring; the returned Unbinder undoes them.
 */
package com.zallero.findmee.home.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MoMoActivity_ViewBinder implements ViewBinder<MoMoActivity> {
	@Override public Unbinder bind(Finder finder, MoMoActivity target, Object source) {
		return new MoMoActivity_ViewBinding<>(target, finder, source);
	}
}
