/*
 * Connects MiChatActivity to its view binding: bind builds a MiChatActivity_ViewBinding, which
 * does all view lookups and listener wiring and is returned as the Unbinder.
 */
package com.zallero.findmee.chat.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MiChatActivity_ViewBinder implements ViewBinder<com.zallero.findmee.chat.ui.activity.MiChatActivity> {
  @Override public Unbinder bind(Finder finder, MiChatActivity target, Object source) {
    return new com.zallero.findmee.chat.ui.activity.MiChatActivity_ViewBinding<>(target, finder, source);
  }
}
