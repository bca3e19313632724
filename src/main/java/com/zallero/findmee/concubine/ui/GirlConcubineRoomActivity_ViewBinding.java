/*
 * Butter Knife binding that fills the activity's ekBar from the layout, failing if the view is
 * absent, and nulls it again on unbind.
 */
package com.zallero.findmee.concubine.ui;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zallero.findmee.R;
import com.zallero.findmee.chat.ui.emoticons.QqEmoticonsKeyBoard;

public class GirlConcubineRoomActivity_ViewBinding<T extends GirlConcubineRoomActivity> implements
    Unbinder {
  protected T target;

  public GirlConcubineRoomActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.ekBar = finder.findRequiredViewAsType(source, R.id.concubine_room_ek_bar, "field 'ekBar'", QqEmoticonsKeyBoard.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is nulled after the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ekBar = null;

    this.target = null;
  }
}
