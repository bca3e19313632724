/*
 * Binds AutumnDialog's title, grid, close and confirm views from the source, and routes clicks on
 * close and confirm to onViewClicked. unbind reverses this, clearing the four fields and both
 * listeners. Calling it a second time throws.
 */
package com.zallero.findmee.chat.ui.dialog;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zallero.findmee.R;

public class AutumnDialog_ViewBinding<T extends AutumnDialog> implements Unbinder {
  protected T target;

  /**
   * The clickable views are kept so unbind can detach their listeners.
   */
  private View view2131296750;

  private View view2131296425;

  public AutumnDialog_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType throws if the view is missing or of another type. The quoted text
    // names the field in that error.
    target.title = finder.findRequiredViewAsType(source, R.id.autumn_txt, "field 'title'", TextView.class);
    target.gridView = finder.findRequiredViewAsType(source, R.id.autumn_list, "field 'gridView'", GridView.class);
    View view;
    view = finder.findRequiredView(source, R.id.close_iv, "field 'close' and method 'onViewClicked'");
    target.close = finder.castView(view, R.id.close_iv, "field 'close'", ImageView.class);
    view2131296750 = view;
    // Butter Knife's debouncing listener filters rapid repeated clicks before they reach
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.autumn_ready, "field 'ready' and method 'onViewClicked'");
    target.ready = finder.castView(view, R.id.autumn_ready, "field 'ready'", TextView.class);
    view2131296425 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of unbind, so this check rejects a second call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.title = null;
    target.gridView = null;
    target.close = null;
    target.ready = null;

    view2131296750.setOnClickListener(null);
    view2131296750 = null;
    view2131296425.setOnClickListener(null);
    view2131296425 = null;

    this.target = null;
  }
}
