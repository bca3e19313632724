/*
 * Fills a NearAdapter.Holder's six view fields from its layout when constructed and clears them in
 * unbind. The constructor keeps the holder in target so unbind can reach it. unbind then nulls
 * target, which makes any second unbind fail.
 */
package com.zallero.findmee.home.near;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zallero.findmee.R;

public class NearAdapter$Holder_ViewBinding<T extends NearAdapter.Holder> implements Unbinder {
  protected T target;

  public NearAdapter$Holder_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another type throws rather than leaving
    // the field null.
    target.user_head_iv = finder.findRequiredViewAsType(source, R.id.user_head_iv, "field 'user_head_iv'", ImageView.class);
    target.online_iv = finder.findRequiredViewAsType(source, R.id.online_iv, "field 'online_iv'", ImageView.class);
    target.nick_tv = finder.findRequiredViewAsType(source, R.id.nick_tv, "field 'nick_tv'", TextView.class);
    target.info_tv = finder.findRequiredViewAsType(source, R.id.info_tv, "field 'info_tv'", TextView.class);
    target.label_tv = finder.findRequiredViewAsType(source, R.id.label_tv, "field 'label_tv'", TextView.class);
    target.send_like_iv = finder.findRequiredViewAsType(source, R.id.send_like_iv, "field 'send_like_iv'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Stops a repeated unbind; the check must run before target is cleared, or a second call would
    // pass it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.user_head_iv = null;
    target.online_iv = null;
    target.nick_tv = null;
    target.info_tv = null;
    target.label_tv = null;
    target.send_like_iv = null;
  }
}
