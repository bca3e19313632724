/*
 * Binds a HotEventsActivity's views by creating a HotEventsActivity_ViewBinding, whose unbind
 * clears them again.
 */
package com.zallero.findmee.message_center.v4;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HotEventsActivity_ViewBinder implements ViewBinder<HotEventsActivity> {
    @Override
    public Unbinder bind(Finder finder, HotEventsActivity target, Object source) {
        return new HotEventsActivity_ViewBinding<>(target, finder, source);
    }
}
