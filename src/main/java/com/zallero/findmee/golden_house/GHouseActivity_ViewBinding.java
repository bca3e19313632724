/*
 * Assigns each required view of a GHouseActivity to the matching field by resource id, and sets
 * every one of them back to null in unbind. The icons, the settings text, the back button and cl
 * are stored as plain View. The list, the text views, the images and the gift layout are looked up
 * with their exact types. The binding keeps its activity reference only until unbind, and a second
 * unbind throws IllegalStateException.
 */
package com.zallero.findmee.golden_house;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zallero.findmee.R;

public final class GHouseActivity_ViewBinding implements Unbinder {
  private GHouseActivity target;

  public GHouseActivity_ViewBinding(GHouseActivity target, Finder finder, Object source) {
    this.target = target;

    // These fields are looked up without a type, so each holds a plain View.
    target.iv_love_book = finder.findRequiredView(source, R.id.iv_love_book, "field 'iv_love_book'");
    target.iv_personal_photo = finder.findRequiredView(source, R.id.iv_personal_photo, "field 'iv_personal_photo'");
    target.iv_chat = finder.findRequiredView(source, R.id.iv_chat, "field 'iv_chat'");
    target.iv_video = finder.findRequiredView(source, R.id.iv_video, "field 'iv_video'");
    target.iv_gift = finder.findRequiredView(source, R.id.iv_gift, "field 'iv_gift'");
    target.tv_set = finder.findRequiredView(source, R.id.tv_set, "field 'tv_set'");
    target.iv_back = finder.findRequiredView(source, R.id.iv_back, "field 'iv_back'");
    // Typed lookups fail if the view with that id is of a different class than the one requested.
    target.rc = finder.findRequiredViewAsType(source, R.id.rc, "field 'rc'", RecyclerView.class);
    target.cl = finder.findRequiredView(source, R.id.cl, "field 'cl'");
    target.tv_title = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_t = finder.findRequiredViewAsType(source, R.id.tv_t, "field 'tv_t'", TextView.class);
    target.tv_women_name = finder.findRequiredViewAsType(source, R.id.tv_women_name, "field 'tv_women_name'", TextView.class);
    target.tv_man_name = finder.findRequiredViewAsType(source, R.id.tv_man_name, "field 'tv_man_name'", TextView.class);
    // Here iv_h_women and iv_h_man are requested as ImageView, whereas the AddHouseActivity
    // binding requests the same ids as CircleImageView.
    target.iv_h_women = finder.findRequiredViewAsType(source, R.id.iv_h_women, "field 'iv_h_women'", ImageView.class);
    target.iv_h_man = finder.findRequiredViewAsType(source, R.id.iv_h_man, "field 'iv_h_man'", ImageView.class);
    target.iv = finder.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.ll_gift = finder.findRequiredViewAsType(source, R.id.ll_gift, "field 'll_gift'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    GHouseActivity target = this.target;
    // target being null means unbind has already run, so the call is rejected instead of clearing
    // the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field is set back to null so the activity no longer holds views from the layout after
    // unbind.
    target.iv_love_book = null;
    target.iv_personal_photo = null;
    target.iv_chat = null;
    target.iv_video = null;
    target.iv_gift = null;
    target.tv_set = null;
    target.iv_back = null;
    target.rc = null;
    target.cl = null;
    target.tv_title = null;
    target.tv_t = null;
    target.tv_women_name = null;
    target.tv_man_name = null;
    target.iv_h_women = null;
    target.iv_h_man = null;
    target.iv = null;
    target.ll_gift = null;
  }
}
