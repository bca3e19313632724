/*
 * Sets the fragment's cover and recordPreview from their layout ids, both required, and nulls them
 * on unbind, holding the target in between.
 */
package com.zallero.findmee.home.ui.fragment;

import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zallero.findmee.R;

public class UserHeadFragment_ViewBinding<T extends UserHeadFragment> implements Unbinder {
  protected T target;

  public UserHeadFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.cover = finder.findRequiredViewAsType(source, R.id.cover, "field 'cover'", ImageView.class);
    target.recordPreview = finder.findRequiredViewAsType(source, R.id.record_preview, "field 'recordPreview'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");


    target.cover = null;
    target.recordPreview = null;

    this.target = null;
  }
}
