/*
 * ButterKnife entry point for MyAccessActivity. bind passes the finder, the activity and the view
 * source to a new MyAccessActivity_ViewBinding, which does the lookups and is returned as the
 * Unbinder.
 */
package com.zallero.findmee.personal.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

@SuppressWarnings("all")
public final class MyAccessActivity_ViewBinder implements ViewBinder<MyAccessActivity> {
    @Override
    public Unbinder bind(final Finder finder, final MyAccessActivity target,
            final Object source) {
        return new MyAccessActivity_ViewBinding<MyAccessActivity>(target,
                finder, source);
    }
}
