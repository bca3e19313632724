/*
 * A single-method callback; what actionType means is left to implementers.
 */
package com.zallero.findmee.chat.ui.keyboard.interfaces;

/** Told when an emoticon (or the delete key, isDel) of an emoticon page is tapped. */
public interface EmoticonClickListener<T> {
    void onEmoticonClick(T o, int actionType, boolean isDel);
}
