/*
 * Binds the view fields of a MainFragment02 to views found by id in the given source, and clears
 * them again. The constructor does six required lookups and casts each view to its field type.
 * unbind nulls the same six fields and drops the target, so each binding can be cleared only once.
 */
package com.zallero.findmee.home.ui.fragment;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zallero.findmee.R;

public class MainFragment02_ViewBinding<T extends MainFragment02> implements Unbinder {
  protected T target;

  public MainFragment02_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup is required: findRequiredViewAsType throws if the id is missing or the view is
    // not of the given class, and the quoted text names the field in that error.
    target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.fragment02_recycler, "field 'mRecyclerView'", RecyclerView.class);
    target.mEidtImage = finder.findRequiredViewAsType(source, R.id.fragment02_edit, "field 'mEidtImage'", ImageView.class);
    target.mRefreshLayout = finder.findRequiredViewAsType(source, R.id.fragment02_refresh, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    target.mTitleText = finder.findRequiredViewAsType(source, R.id.fragment02_title, "field 'mTitleText'", TextView.class);
    target.mGreedImage = finder.findRequiredViewAsType(source, R.id.debug_greed_close, "field 'mGreedImage'", ImageView.class);
    target.mGreedText = finder.findRequiredViewAsType(source, R.id.debug_greed_text, "field 'mGreedText'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws here instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecyclerView = null;
    target.mEidtImage = null;
    target.mRefreshLayout = null;
    target.mTitleText = null;
    target.mGreedImage = null;
    target.mGreedText = null;

    // Dropping the reference marks this binding as spent and stops it from holding the fragment.
    this.target = null;
  }
}
