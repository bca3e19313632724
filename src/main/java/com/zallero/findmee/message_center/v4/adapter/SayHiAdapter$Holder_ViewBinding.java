package com.zallero.findmee.message_center.v4.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zallero.findmee.R;
import com.mm.framework.widget.CircleImageView;

public class SayHiAdapter$Holder_ViewBinding<T extends SayHiAdapter.Holder> implements Unbinder {
  protected T target;

  public SayHiAdapter$Holder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.riv_userheader = finder.findRequiredViewAsType(source, R.id.riv_userheader, "field 'riv_userheader'", CircleImageView.class);
    target.tv_unreader = finder.findRequiredViewAsType(source, R.id.tv_unreader, "field 'tv_unreader'", TextView.class);
    target.tv_username = finder.findRequiredViewAsType(source, R.id.tv_username, "field 'tv_username'", TextView.class);
    target.tv_msg = finder.findRequiredViewAsType(source, R.id.tv_msg, "field 'tv_msg'", TextView.class);
    target.tv_time = finder.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.riv_userheader = null;
    target.tv_unreader = null;
    target.tv_username = null;
    target.tv_msg = null;
    target.tv_time = null;

    this.target = null;
  }
}
