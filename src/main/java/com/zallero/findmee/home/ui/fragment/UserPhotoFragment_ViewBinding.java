/*
 * Sets the fragment's required headbanner view from its layout id and nulls it on unbind, holding
 * the target in between.
 */
package com.zallero.findmee.home.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zallero.findmee.R;
import com.zallero.findmee.seek_rob_video.widget.MZbanner.MZBannerView;

public class UserPhotoFragment_ViewBinding<T extends UserPhotoFragment> implements Unbinder {
  protected T target;

  public UserPhotoFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.headbanner = finder.findRequiredViewAsType(source, R.id.headbanner, "field 'headbanner'", MZBannerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");


    target.headbanner = null;

    this.target = null;
  }
}
