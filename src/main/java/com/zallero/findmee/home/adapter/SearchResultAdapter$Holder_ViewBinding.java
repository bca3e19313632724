/*
 * Looks up each view of a search result row by resource id and stores it in the matching holder
 * field, then nulls those fields when unbind is called. The constructor does every lookup at once.
 * Unbind may run only once, because it then drops its own reference to the holder.
 */
package com.zallero.findmee.home.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zallero.findmee.R;
import com.mm.framework.widget.CircleImageView;

public class SearchResultAdapter$Holder_ViewBinding<T extends SearchResultAdapter.Holder> implements Unbinder {
  protected T target;

  public SearchResultAdapter$Holder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each required lookup throws if the id is absent from the row layout or the view has the
    // wrong type; the quoted field name appears in that error.
    target.userHeadIv = finder.findRequiredViewAsType(source, R.id.user_head_iv, "field 'userHeadIv'", CircleImageView.class);
    target.userNickTv = finder.findRequiredViewAsType(source, R.id.user_nick_tv, "field 'userNickTv'", TextView.class);
    target.signTv = finder.findRequiredViewAsType(source, R.id.sign_tv, "field 'signTv'", TextView.class);
    target.infoTv = finder.findRequiredViewAsType(source, R.id.info_tv, "field 'infoTv'", TextView.class);
    target.followTv = finder.findRequiredViewAsType(source, R.id.follow_tv, "field 'followTv'", TextView.class);
    target.userIdTv = finder.findRequiredViewAsType(source, R.id.user_id_tv, "field 'userIdTv'", TextView.class);
    target.ivSex = finder.findRequiredViewAsType(source, R.id.iv_sex, "field 'ivSex'", ImageView.class);
    target.tvAge = finder.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
    target.sexView = finder.findRequiredView(source, R.id.sex_view, "field 'sexView'");
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds the target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.userHeadIv = null;
    target.userNickTv = null;
    target.signTv = null;
    target.infoTv = null;
    target.followTv = null;
    target.userIdTv = null;
    target.ivSex = null;
    target.tvAge = null;
    target.sexView = null;

    this.target = null;
  }
}
