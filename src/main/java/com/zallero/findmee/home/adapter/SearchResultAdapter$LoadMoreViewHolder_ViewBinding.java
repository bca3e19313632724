/*
 * Finds the footer row's progress bar and label by id and stores them in the holder. On unbind it
 * nulls both fields and its own holder reference, so a second unbind throws.
 */
package com.zallero.findmee.home.adapter;

import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zallero.findmee.R;

public class SearchResultAdapter$LoadMoreViewHolder_ViewBinding<T extends SearchResultAdapter.LoadMoreViewHolder> implements Unbinder {
  protected T target;

  public SearchResultAdapter$LoadMoreViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Throws if either id is missing from the footer layout or names a view of the wrong type.
    target.progressView = finder.findRequiredViewAsType(source, R.id.progress_view, "field 'progressView'", ProgressBar.class);
    target.loadTv = finder.findRequiredViewAsType(source, R.id.load_tv, "field 'loadTv'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.progressView = null;
    target.loadTv = null;

    this.target = null;
  }
}
