/*
 * Looks up SVAccostedActivity's back view and RecyclerView by id and stores them on the activity,
 * throwing if either is missing from the layout. It returns Unbinder.EMPTY, so unbinding leaves
 * both fields set.
 */
package com.zallero.findmee.douyin;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zallero.findmee.R;

/** Binds SVAccostedActivity's back button and greeting list. */
public final class SVAccostedActivity_ViewBinder implements ViewBinder<SVAccostedActivity> {
  @Override
  public Unbinder bind(Finder finder, SVAccostedActivity target, Object source) {
    target.iv_back = finder.findRequiredView(source, R.id.iv_back, "field 'iv_back'");
    target.rc = finder.findRequiredViewAsType(source, R.id.rc, "field 'rc'", RecyclerView.class);
    return Unbinder.EMPTY;
  }
}
