package com.zallero.findmee.message_center.v4.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zallero.findmee.R;
import com.opensource.svgaplayer.SVGAImageView;

public class TopMenuAdapter$ViewHolder_ViewBinding<T extends TopMenuAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public TopMenuAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.imageView = finder.findRequiredViewAsType(source, R.id.image, "field 'imageView'", SVGAImageView.class);
    target.unreadView = finder.findRequiredView(source, R.id.unread_view, "field 'unreadView'");
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imageView = null;
    target.unreadView = null;

    this.target = null;
  }
}
