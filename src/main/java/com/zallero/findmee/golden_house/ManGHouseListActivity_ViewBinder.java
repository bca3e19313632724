/*
 * Fills ManGHouseListActivity's fields by id: two RecyclerViews, a BannerView, a TextView and
 * three plain views. Each lookup throws if its id is missing from the layout or, for the typed
 * ones, if the view has another type.
 */
package com.zallero.findmee.golden_house;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.kelin.banner.view.BannerView;
import com.zallero.findmee.R;

/** Binds ManGHouseListActivity's house and recommendation lists, banner and buttons. */
public final class ManGHouseListActivity_ViewBinder implements ViewBinder<ManGHouseListActivity> {
  @Override
  public Unbinder bind(Finder finder, ManGHouseListActivity target, Object source) {
    target.rc_house = finder.findRequiredViewAsType(source, R.id.rc_house, "field 'rc_house'", RecyclerView.class);
    target.rc_people = finder.findRequiredViewAsType(source, R.id.rc_people, "field 'rc_people'", RecyclerView.class);
    target.banner = finder.findRequiredViewAsType(source, R.id.banner, "field 'banner'", BannerView.class);
    // These three are bound untyped, so they accept any view class.
    target.iv_black = finder.findRequiredView(source, R.id.iv_black, "field 'iv_black'");
    target.iv_back = finder.findRequiredView(source, R.id.iv_back, "field 'iv_back'");
    target.tv_change = finder.findRequiredView(source, R.id.tv_change, "field 'tv_change'");
    target.tv_none = finder.findRequiredViewAsType(source, R.id.tv_none, "field 'tv_none'", TextView.class);
    // There is nothing to undo on unbind; the fields stay set.
    return Unbinder.EMPTY;
  }
}
