/*
 * Looks up ShortVedioActivity's ViewPager by id and stores it in vp, throwing if the layout lacks
 * it or it isn't a ViewPager; the returned Unbinder.EMPTY leaves vp set on unbind.
 */
package com.zallero.findmee.douyin;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zallero.findmee.R;

/** Binds ShortVedioActivity's pager (the video list, then the first listed user's profile). */
public final class ShortVedioActivity_ViewBinder implements ViewBinder<ShortVedioActivity> {
  @Override
  public Unbinder bind(Finder finder, ShortVedioActivity target, Object source) {
    target.vp = finder.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
    return Unbinder.EMPTY;
  }
}
