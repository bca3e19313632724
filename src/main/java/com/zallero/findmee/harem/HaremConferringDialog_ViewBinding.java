/*
 * Binds the medal list's RecyclerView and sends clicks on the bottom button, through a debounced
 * listener, to the dialog's no-argument onViewClicked. unbind clears the field and the listener.
 * It can run only once; a second call throws.
 */
package com.zallero.findmee.harem;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zallero.findmee.R;

public class HaremConferringDialog_ViewBinding<T extends HaremConferringDialog> implements Unbinder {
  protected T target;

  /**
   * Holds the button so unbind can remove its listener, because the dialog has no field for this
   * view.
   */
  private View conferringTvView;

  public HaremConferringDialog_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.recyclerView = finder.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    View view;
    view = finder.findRequiredView(source, R.id.conferring_tv, "method 'onViewClicked'");
    conferringTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerView = null;

    conferringTvView.setOnClickListener(null);
    conferringTvView = null;

    this.target = null;
  }
}
