/*
 * ButterKnife binder for LoginDialogFragment: builds its view binding, which fills the @BindView
 * fields; the returned Unbinder releases them.
 */
package com.zallero.findmee.new_login.ui;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LoginDialogFragment_ViewBinder implements ViewBinder<LoginDialogFragment> {
    @Override
    public Unbinder bind(Finder finder, LoginDialogFragment target, Object source) {
        return new LoginDialogFragment_ViewBinding<LoginDialogFragment>(target, finder, source);
    }
}
