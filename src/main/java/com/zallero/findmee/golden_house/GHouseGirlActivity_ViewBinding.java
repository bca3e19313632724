/*
 * Fills GHouseGirlActivity's view fields by id, throwing if an id is missing or has the wrong
 * type; iv_back, iv_chat and iv_greeting are plain Views. unbind only drops the stored activity,
 * so a second unbind throws and the activity's fields keep their views.
 */
package com.zallero.findmee.golden_house;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zallero.findmee.R;

/**
 * Binds the GHouseGirlActivity fields; unbind clears them.
 */
public final class GHouseGirlActivity_ViewBinding implements Unbinder {
  private GHouseGirlActivity target;

  public GHouseGirlActivity_ViewBinding(GHouseGirlActivity target, Finder finder, Object source) {
    this.target = target;

    // These assignments fill the activity's lateinit fields; reading any of them before this runs
    // would throw.
    target.iv_back = finder.findRequiredView(source, R.id.iv_back, "field 'iv_back'");
    target.iv_chat = finder.findRequiredView(source, R.id.iv_chat, "field 'iv_chat'");
    target.iv_greeting = finder.findRequiredView(source, R.id.iv_greeting, "field 'iv_greeting'");
    target.rc = finder.findRequiredViewAsType(source, R.id.rc, "field 'rc'", RecyclerView.class);
    target.iv_h_man = finder.findRequiredViewAsType(source, R.id.iv_h_man, "field 'iv_h_man'", ImageView.class);
    target.iv_h_women = finder.findRequiredViewAsType(source, R.id.iv_h_women, "field 'iv_h_women'", ImageView.class);
    target.tv_man_name = finder.findRequiredViewAsType(source, R.id.tv_man_name, "field 'tv_man_name'", TextView.class);
    target.tv_women_name = finder.findRequiredViewAsType(source, R.id.tv_women_name, "field 'tv_women_name'", TextView.class);
    target.tv_t = finder.findRequiredViewAsType(source, R.id.tv_t, "field 'tv_t'", TextView.class);
    target.tv_title = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
  }

  @Override
  public void unbind() {
    GHouseGirlActivity target = this.target;
    // A second unbind lands here, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
  }
}
