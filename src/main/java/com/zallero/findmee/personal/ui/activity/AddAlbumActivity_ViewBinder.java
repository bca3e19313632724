/*
 * Creates the ButterKnife binding for AddAlbumActivity by passing target, finder and source to
 * AddAlbumActivity_ViewBinding and returning it as the Unbinder.
 */
package com.zallero.findmee.personal.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AddAlbumActivity_ViewBinder implements ViewBinder<AddAlbumActivity> {
  @Override
  public Unbinder bind(final Finder finder, final AddAlbumActivity target, Object source) {
    return new AddAlbumActivity_ViewBinding<>(target, finder, source);
  }
}
