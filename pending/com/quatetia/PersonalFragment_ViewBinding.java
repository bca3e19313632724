/*
 * Binds PersonalFragment's recycler view and two RevampSwitchButton switches from the source by
 * id, and unbind nulls them again.
 */
package com.quatetia;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zallero.findmee.common.widget.RevampSwitchButton;
import com.tanmo.moqing.R;

public class PersonalFragment_ViewBinding<T extends PersonalFragment>
    implements Unbinder {
  protected T target;

  public PersonalFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // A missing id or a view of another class makes the lookup throw, with the field named in the
    // message.
    target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.personal_recycler, "field 'mRecyclerView'", RecyclerView.class);
    target.speedSwitch = finder.findRequiredViewAsType(source, R.id.sb_speed, "field 'speedSwitch'", RevampSwitchButton.class);
    target.speedSwitchAudio = finder.findRequiredViewAsType(source, R.id.sb_speed_audio, "field 'speedSwitchAudio'", RevampSwitchButton.class);
  }

  public void unbind() {
    T target = this.target;
    // Calling unbind a second time throws here, since the last step sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecyclerView = null;
    target.speedSwitch = null;
    target.speedSwitchAudio = null;

    this.target = null;
  }
}
