/*
 * Connects QqEmoticonsKeyBoard to its generated binding class.
 */
package com.zallero.findmee.chat.ui.emoticons;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * ButterKnife entry point that creates the binding for QqEmoticonsKeyBoard.
 */
public final class QqEmoticonsKeyBoard_ViewBinder implements ViewBinder<QqEmoticonsKeyBoard> {
  @Override public Unbinder bind(Finder finder, QqEmoticonsKeyBoard target, Object source) {
    // Every call builds a fresh binding, and the caller later unbinds through that returned
    // object.
    return new QqEmoticonsKeyBoard_ViewBinding<>(target, finder, source);
  }
}
