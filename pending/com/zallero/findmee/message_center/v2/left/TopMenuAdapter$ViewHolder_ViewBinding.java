/*
 * Sets the holder's imageView to the required SVGA view with id image and fails if that view is
 * missing or of another type. On unbind it clears the view and then the target, so a second unbind
 * throws.
 */
package com.zallero.findmee.message_center.v2.left;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zallero.findmee.R;
import com.opensource.svgaplayer.SVGAImageView;

public class TopMenuAdapter$ViewHolder_ViewBinding<T extends TopMenuAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public TopMenuAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.imageView = finder.findRequiredViewAsType(source, R.id.image, "field 'imageView'", SVGAImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imageView = null;

    this.target = null;
  }
}
