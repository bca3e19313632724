/*
 * Looks up the avatar, nickname and follow views of a RecentBrowseAdapter.Holder by id and assigns
 * them to its fields, then clears those fields again on unbind.
 */
package com.zallero.findmee.home.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zallero.findmee.R;

public class RecentBrowseAdapter$Holder_ViewBinding<T extends RecentBrowseAdapter.Holder> implements Unbinder {
  protected T target;

  public RecentBrowseAdapter$Holder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup is required and typed, so a missing id or a wrong view class fails here at bind
    // time rather than later.
    target.userHeadIv = finder.findRequiredViewAsType(source, R.id.user_head_iv, "field 'userHeadIv'", ImageView.class);
    target.userNickTv = finder.findRequiredViewAsType(source, R.id.user_nick_tv, "field 'userNickTv'", TextView.class);
    target.followTv = finder.findRequiredViewAsType(source, R.id.follow_tv, "field 'followTv'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.userHeadIv = null;
    target.userNickTv = null;
    target.followTv = null;

    this.target = null;
  }
}
