/*
 * Finds the four views of a medal row and stores them in the holder's fields, and clears those
 * fields again on unbind. findRequiredViewAsType fails if an id is missing or if the view has
 * another type. The quoted field name is used in that failure message.
 */
package com.zallero.findmee.harem;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zallero.findmee.R;

public class ConferringAdapter$Holder_ViewBinding<T extends ConferringAdapter.Holder> implements Unbinder {
  protected T target;

  public ConferringAdapter$Holder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.iconIv = finder.findRequiredViewAsType(source, R.id.icon_iv, "field 'iconIv'", ImageView.class);
    target.conferringNameTv = finder.findRequiredViewAsType(source, R.id.conferring_name_tv, "field 'conferringNameTv'", TextView.class);
    target.conferringDesTv = finder.findRequiredViewAsType(source, R.id.conferring_des_tv, "field 'conferringDesTv'", TextView.class);
    target.conferringTv = finder.findRequiredViewAsType(source, R.id.conferring_tv, "field 'conferringTv'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // unbind can run only once: the first call clears target at its end, so a second call finds
    // null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iconIv = null;
    target.conferringNameTv = null;
    target.conferringDesTv = null;
    target.conferringTv = null;

    this.target = null;
  }
}
