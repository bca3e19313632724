/*
 * Assigns the six view fields of ConcuCreateRoomActivity by id as soon as it is constructed, keeps
 * the target, and in unbind sets every one of those fields back to null. A binding can be unbound
 * only once.
 */
package com.zallero.findmee.concubine.ui;

import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zallero.findmee.R;

@SuppressWarnings("ALL")
public class ConcuCreateRoomActivity_ViewBinding<T extends com.zallero.findmee.concubine.ui.ConcuCreateRoomActivity> implements Unbinder {
  protected T target;

  public ConcuCreateRoomActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view is not of the
    // given class; the quoted field name appears in that error message.
    target.gridView1 = finder.findRequiredViewAsType(source, R.id.concubine_cre_grid1, "field 'gridView1'", GridView.class);
    target.gridView2 = finder.findRequiredViewAsType(source, R.id.concubine_cre_grid2, "field 'gridView2'", GridView.class);
    target.gridView3 = finder.findRequiredViewAsType(source, R.id.concubine_cre_grid3, "field 'gridView3'", GridView.class);
    target.scrollView = finder.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", HorizontalScrollView.class);
    target.imageView = finder.findRequiredViewAsType(source, R.id.image, "field 'imageView'", ImageView.class);
    target.llMap = finder.findRequiredViewAsType(source, R.id.ll_map, "field 'llMap'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is cleared at the end of unbind, so a second call fails here instead of silently
    // repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.gridView1 = null;
    target.gridView2 = null;
    target.gridView3 = null;
    target.scrollView = null;
    target.imageView = null;
    target.llMap = null;

    this.target = null;
  }
}
