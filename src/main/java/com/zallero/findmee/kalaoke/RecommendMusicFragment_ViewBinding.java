/*
 * Fills RecommendMusicFragment's view fields from the source at construction and nulls them again
 * in unbind; the binding holds the target only until unbind clears it.
 */
package com.zallero.findmee.kalaoke;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zallero.findmee.R;

public final class RecommendMusicFragment_ViewBinding implements Unbinder {
  private RecommendMusicFragment target;

  public RecommendMusicFragment_ViewBinding(RecommendMusicFragment target, Finder finder,
      Object source) {
    this.target = target;

    // Each findRequiredView call fails if its id is missing, and the typed lookups also check the
    // view's class; the quoted field name is used in that failure message.
    target.emptyWrap = finder.findRequiredView(source, R.id.emptyWrap, "field 'emptyWrap'");
    target.ivEmpty = finder.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    target.tvEmpty = finder.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    target.mRefreshLayout = finder.findRequiredViewAsType(source, R.id.main_refresh, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.main_recycler, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    RecommendMusicFragment target = this.target;
    // A second unbind throws, because the first one sets target to null on the next line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emptyWrap = null;
    target.ivEmpty = null;
    target.tvEmpty = null;
    target.mRefreshLayout = null;
    target.mRecyclerView = null;
  }
}
