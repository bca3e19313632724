/*
 * Assigns each required view of a GHSetActivity to the matching field by resource id, and sets all
 * of them back to null in unbind. The text views and the avatar are looked up with their exact
 * types. The back button, the save text and each settings row are stored as plain View. unbind
 * works only once, because it clears the stored activity reference before releasing the fields.
 */
package com.zallero.findmee.golden_house;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zallero.findmee.R;
import com.mm.framework.widget.CircleImageView;

public final class GHSetActivity_ViewBinding implements Unbinder {
  private GHSetActivity target;

  public GHSetActivity_ViewBinding(GHSetActivity target, Finder finder, Object source) {
    this.target = target;

    // A lookup fails if the id is missing from the layout or the view is not a TextView; the
    // quoted name identifies the field in that error.
    target.tv_renewal_time = finder.findRequiredViewAsType(source, R.id.tv_renewal_time, "field 'tv_renewal_time'", TextView.class);
    target.civ_head = finder.findRequiredViewAsType(source, R.id.civ_head, "field 'civ_head'", CircleImageView.class);
    target.tv_my_nick = finder.findRequiredViewAsType(source, R.id.tv_my_nick, "field 'tv_my_nick'", TextView.class);
    target.tv_other_nick = finder.findRequiredViewAsType(source, R.id.tv_other_nick, "field 'tv_other_nick'", TextView.class);
    target.tv_autograph = finder.findRequiredViewAsType(source, R.id.tv_autograph, "field 'tv_autograph'", TextView.class);
    // From here on, views are looked up without a type, so these fields can only be used through
    // View methods.
    target.iv_back = finder.findRequiredView(source, R.id.iv_back, "field 'iv_back'");
    target.tv_preservation = finder.findRequiredView(source, R.id.tv_preservation, "field 'tv_preservation'");
    target.rl_black = finder.findRequiredView(source, R.id.rl_black, "field 'rl_black'");
    target.rl_renewal = finder.findRequiredView(source, R.id.rl_renewal, "field 'rl_renewal'");
    target.rl_upgrade = finder.findRequiredView(source, R.id.rl_upgrade, "field 'rl_upgrade'");
    target.rl_other_nick = finder.findRequiredView(source, R.id.rl_other_nick, "field 'rl_other_nick'");
    target.rl_my_nick = finder.findRequiredView(source, R.id.rl_my_nick, "field 'rl_my_nick'");
    target.rl_head = finder.findRequiredView(source, R.id.rl_head, "field 'rl_head'");
    target.rl_autograph = finder.findRequiredView(source, R.id.rl_autograph, "field 'rl_autograph'");
  }

  @Override
  public void unbind() {
    GHSetActivity target = this.target;
    // Calling unbind twice throws, so the owner must call it exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field is set back to null so the activity no longer holds views from the layout after
    // unbind.
    target.tv_renewal_time = null;
    target.civ_head = null;
    target.tv_my_nick = null;
    target.tv_other_nick = null;
    target.tv_autograph = null;
    target.iv_back = null;
    target.tv_preservation = null;
    target.rl_black = null;
    target.rl_renewal = null;
    target.rl_upgrade = null;
    target.rl_other_nick = null;
    target.rl_my_nick = null;
    target.rl_head = null;
    target.rl_autograph = null;
  }
}
