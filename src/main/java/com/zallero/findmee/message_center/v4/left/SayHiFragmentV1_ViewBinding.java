/*
 * ButterKnife binding that looks up SayHiFragmentV1's four view fields by id in the inflated
 * layout and clears them on unbind. SayHiFragmentV1_ViewBinder creates it.
 */
package com.zallero.findmee.message_center.v4.left;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zallero.findmee.R;

/**
 * The binder for {@link SayHiFragmentV1}.
 *
 * <p><b>Modifications to this file will be lost on the next code generation.</b></p>
 */
public class SayHiFragmentV1_ViewBinding<T extends SayHiFragmentV1> implements Unbinder {
  protected T target;

  public SayHiFragmentV1_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType throws when an id is missing or the view has a different type, so the
    // layout must contain all four ids with matching classes.
    target.recyclerView = finder.findRequiredViewAsType(source, R.id.rv_list, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefresh = finder.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    target.noneDataView = finder.findRequiredViewAsType(source, R.id.none_data_view, "field 'noneDataView'", LinearLayout.class);
    target.tvPrompt = finder.findRequiredViewAsType(source, R.id.tv_prompt, "field 'tvPrompt'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerView = null;
    target.swipeRefresh = null;
    target.noneDataView = null;
    target.tvPrompt = null;

    this.target = null;
  }
}
