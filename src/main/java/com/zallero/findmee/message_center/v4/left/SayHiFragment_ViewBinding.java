/*
 * ButterKnife binding that looks up SayHiFragment's four view fields by id and nulls them on
 * unbind. SayHiFragment_ViewBinder creates it.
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
 * The binder for {@link SayHiFragment}.
 *
 * <p><b>Modifications to this file will be lost on the next code generation.</b></p>
 */
public class SayHiFragment_ViewBinding<T extends SayHiFragment> implements Unbinder {
  protected T target;

  public SayHiFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType throws when an id is absent or has the wrong type, so the layout must
    // provide all four.
    target.recyclerView = finder.findRequiredViewAsType(source, R.id.rv_list, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefresh = finder.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    target.noneDataView = finder.findRequiredViewAsType(source, R.id.none_data_view, "field 'noneDataView'", LinearLayout.class);
    target.tvPrompt = finder.findRequiredViewAsType(source, R.id.tv_prompt, "field 'tvPrompt'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target becomes null after the first unbind, so a repeated call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerView = null;
    target.swipeRefresh = null;
    target.noneDataView = null;
    target.tvPrompt = null;

    this.target = null;
  }
}
