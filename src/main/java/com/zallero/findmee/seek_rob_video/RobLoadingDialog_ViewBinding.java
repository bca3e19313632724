/*
 * Fills the dialog's svga_img field from the layout when constructed and clears it on unbind, so
 * the dialog keeps no view reference afterwards.
 */
package com.zallero.findmee.seek_rob_video;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zallero.findmee.R;
import com.opensource.svgaplayer.SVGAImageView;

public class RobLoadingDialog_ViewBinding<T extends RobLoadingDialog> implements Unbinder {
  protected T target;

  public RobLoadingDialog_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.svga_img = finder.findRequiredViewAsType(source, R.id.svga_img, "field 'svga_img'", SVGAImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is set to null at the end of the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.svga_img = null;

    this.target = null;
  }
}
