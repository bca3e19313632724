/*
 * Butter Knife entry point that builds a ConversationFragment_ViewBinding for the given fragment
 * and returns it as its Unbinder.
 */
package com.zallero.findmee.message_center.v2.left;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ConversationFragment_ViewBinder implements ViewBinder<ConversationFragment> {
  @Override
  public Unbinder bind(Finder finder, ConversationFragment target, Object source) {
    return new ConversationFragment_ViewBinding<>(target, finder, source);
  }
}
