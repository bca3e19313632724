/*
 * Binds a ConversationFragment's views by creating a ConversationFragment_ViewBinding, whose
 * unbind clears them again.
 */
package com.zallero.findmee.message_center.v3.left;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ConversationFragment_ViewBinder implements ViewBinder<ConversationFragment> {
    @Override
    public Unbinder bind(Finder finder, ConversationFragment target, Object source) {
        return new ConversationFragment_ViewBinding<>(target, finder, source);
    }
}
