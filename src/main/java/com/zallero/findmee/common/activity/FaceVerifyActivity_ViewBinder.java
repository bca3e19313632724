/*
 * Connects Butter Knife's binding lookup to FaceVerifyActivity by creating a view binding that
 * also serves as the returned Unbinder.
 */
package com.zallero.findmee.common.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FaceVerifyActivity_ViewBinder implements ViewBinder<FaceVerifyActivity> {
    @Override public Unbinder bind(Finder finder, FaceVerifyActivity target, Object source) {
        return new FaceVerifyActivity_ViewBinding<>(target, finder, source);
    }
}
