/*
 * ButterKnife binder for LoginFrameActivity: builds its view binding, which fills the @BindView
 * frameLayout; the returned Unbinder releases it.
 */
package com.zallero.findmee.new_login.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LoginFrameActivity_ViewBinder implements ViewBinder<LoginFrameActivity> {
    @Override
    public Unbinder bind(Finder finder, LoginFrameActivity target, Object source) {
        return new LoginFrameActivity_ViewBinding<LoginFrameActivity>(target, finder, source);
    }
}
