/*
 * Hands Butter Knife's bind step for MyAccessFragmentV4 to MyAccessFragmentV4_ViewBinding, which
 * is returned as the Unbinder that later clears the fields.
 */
package com.zallero.findmee.message_center.v4.right;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyAccessFragmentV4_ViewBinder implements ViewBinder<MyAccessFragmentV4> {
    @Override
    public Unbinder bind(Finder finder, MyAccessFragmentV4 target, Object source) {
        return new MyAccessFragmentV4_ViewBinding<>(target, finder, source);
    }
}
