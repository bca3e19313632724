/*
 * ButterKnife entry point for MyPhotoActivity. bind passes the finder, the activity and the view
 * source to a new MyPhotoActivity_ViewBinding, which does the lookups and serves as the Unbinder.
 */
package com.zallero.findmee.personal.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

@SuppressWarnings("all")
public final class MyPhotoActivity_ViewBinder implements
        ViewBinder<MyPhotoActivity> {
    @Override
    public Unbinder bind(final Finder finder, final MyPhotoActivity target,
            final Object source) {
        return new MyPhotoActivity_ViewBinding<MyPhotoActivity>(target, finder,
                source);
    }
}
