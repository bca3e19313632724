/*
 * Creates the binding for a CommentEmoticonsKeyBoard by passing the target, finder and source to
 * CommentEmoticonsKeyBoard_ViewBinding.
 */
package com.zallero.findmee.chat.ui.emoticons;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CommentEmoticonsKeyBoard_ViewBinder implements ViewBinder<CommentEmoticonsKeyBoard> {
  @Override
  public Unbinder bind(Finder finder, CommentEmoticonsKeyBoard target, Object source) {
    return new CommentEmoticonsKeyBoard_ViewBinding<>(target, finder, source);
  }
}
