/*
 * Butter Knife binding that sets target.rvList to the RecyclerView with id rv_list and nulls it
 * again on unbind.
 */
package com.zallero.findmee.seek_rob_video.activity;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zallero.findmee.R;

public class RobChatListActivity_ViewBinding<T extends RobChatListActivity> implements Unbinder {
  protected T target;

  public RobChatListActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Fails if rv_list is missing or is not a RecyclerView.
    target.rvList = finder.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, since the first cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rvList = null;

    this.target = null;
  }
}
