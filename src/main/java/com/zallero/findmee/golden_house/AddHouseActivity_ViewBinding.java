/*
 * Looks up each required view of an AddHouseActivity by its resource id and stores it in the
 * matching activity field, then sets those fields back to null on unbind. The binding keeps its
 * reference to the activity only from construction until unbind. unbind can succeed only once.
 */
package com.zallero.findmee.golden_house;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.google.android.material.tabs.TabLayout;
import com.zallero.findmee.R;
import com.mm.framework.widget.CircleImageView;

public final class AddHouseActivity_ViewBinding implements Unbinder {
  private AddHouseActivity target;

  public AddHouseActivity_ViewBinding(AddHouseActivity target, Finder finder, Object source) {
    this.target = target;

    // Each lookup requires the view to exist with the expected type; the quoted field name is used
    // in the failure message.
    target.tv_women_name = finder.findRequiredViewAsType(source, R.id.tv_women_name, "field 'tv_women_name'", TextView.class);
    target.tv_t = finder.findRequiredViewAsType(source, R.id.tv_t, "field 'tv_t'", TextView.class);
    target.tv_man_name = finder.findRequiredViewAsType(source, R.id.tv_man_name, "field 'tv_man_name'", TextView.class);
    target.tab = finder.findRequiredViewAsType(source, R.id.tab, "field 'tab'", TabLayout.class);
    target.rc_product = finder.findRequiredViewAsType(source, R.id.rc_product, "field 'rc_product'", RecyclerView.class);
    // iv_back is looked up without a type, so the field holds a plain View.
    target.iv_back = finder.findRequiredView(source, R.id.iv_back, "field 'iv_back'");
    target.iv_h_women = finder.findRequiredViewAsType(source, R.id.iv_h_women, "field 'iv_h_women'", CircleImageView.class);
    target.iv_h_man = finder.findRequiredViewAsType(source, R.id.iv_h_man, "field 'iv_h_man'", CircleImageView.class);
    target.iv = finder.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
  }

  @Override
  public void unbind() {
    AddHouseActivity target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is set to null before the fields are released, so the binding counts as used even if
    // a later step fails.
    this.target = null;

    target.tv_women_name = null;
    target.tv_t = null;
    target.tv_man_name = null;
    target.tab = null;
    target.rc_product = null;
    target.iv_back = null;
    target.iv_h_women = null;
    target.iv_h_man = null;
    target.iv = null;
  }
}
