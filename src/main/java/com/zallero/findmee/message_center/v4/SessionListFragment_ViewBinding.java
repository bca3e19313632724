/*
 * Looks up each view field of a SessionListFragment by resource ID when constructed and clears
 * them all on unbind. findRequiredViewAsType fails, naming the quoted field, when a view is
 * missing or has the wrong type, so the bound layout must contain all six IDs.
 */
package com.zallero.findmee.message_center.v4;

import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zallero.findmee.R;
import com.zallero.findmee.home.ui.widget.ScaleTabLayout;
import com.mm.framework.widget.CircleImageView;
import com.opensource.svgaplayer.SVGAImageView;

public class SessionListFragment_ViewBinding<T extends SessionListFragment> implements Unbinder {
  protected T target;

  public SessionListFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.frameLayout = finder.findRequiredViewAsType(source, R.id.frame_layout, "field 'frameLayout'", FrameLayout.class);
    target.topMenuRecyclerView = finder.findRequiredViewAsType(source, R.id.top_menu_recycler_view, "field 'topMenuRecyclerView'", RecyclerView.class);
    target.scaleTabLayout = finder.findRequiredViewAsType(source, R.id.otheruerifo_tab, "field 'scaleTabLayout'", ScaleTabLayout.class);
    target.ivHotEvent = finder.findRequiredViewAsType(source, R.id.svga_img, "field 'ivHotEvent'", SVGAImageView.class);
    target.civRed = finder.findRequiredViewAsType(source, R.id.civ_red, "field 'civRed'", CircleImageView.class);
    target.scrollView = finder.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", HorizontalScrollView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A binding can be cleared only once; a second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.frameLayout = null;
    target.topMenuRecyclerView = null;
    target.scaleTabLayout = null;
    target.ivHotEvent = null;
    target.civRed = null;
    target.scrollView = null;

    // Clearing the target marks the binding as used and stops it from holding the fragment.
    this.target = null;
  }
}
