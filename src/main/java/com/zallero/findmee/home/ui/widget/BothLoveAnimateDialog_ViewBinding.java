/*
 * Fills and clears the three view fields of BothLoveAnimateDialog for ButterKnife.
 */
package com.zallero.findmee.home.ui.widget;

import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zallero.findmee.R;
import com.opensource.svgaplayer.SVGAImageView;

public class BothLoveAnimateDialog_ViewBinding<T extends BothLoveAnimateDialog> implements Unbinder {
  protected T target;

  public BothLoveAnimateDialog_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup is required, so a layout that lacks one of these ids, or holds the wrong view
    // type, fails here rather than leaving a null field.
    target.svgaIv = finder.findRequiredViewAsType(source, R.id.svga_iv, "field 'svgaIv'", SVGAImageView.class);
    target.fl_layout = finder.findRequiredViewAsType(source, R.id.fl_layout, "field 'fl_layout'", FrameLayout.class);
    target.tv_count = finder.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // unbind works once; a second call throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.svgaIv = null;
    target.fl_layout = null;
    target.tv_count = null;

    this.target = null;
  }
}
