/*
 * The constructor looks up seven required views in source by resource id and assigns them to the
 * activity's fields, casting et_title to EditText and iv_video to ImageView. findRequiredView
 * throws when an id is missing, naming the field in its message. unbind() nulls every field again
 * so the activity no longer holds the views.
 */
package com.zallero.findmee.douyin;

import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zallero.findmee.R;

public final class AddSVActivity_ViewBinding implements Unbinder {
  private AddSVActivity target;

  public AddSVActivity_ViewBinding(AddSVActivity target, Finder finder, Object source) {
    this.target = target;

    target.tv_right = finder.findRequiredView(source, R.id.tv_right, "field 'tv_right'");
    target.tv_upload = finder.findRequiredView(source, R.id.tv_upload, "field 'tv_upload'");
    target.iv_topback = finder.findRequiredView(source, R.id.iv_topback, "field 'iv_topback'");
    target.iv_delete = finder.findRequiredView(source, R.id.iv_delete, "field 'iv_delete'");
    target.cl_video = finder.findRequiredView(source, R.id.cl_video, "field 'cl_video'");
    target.et_title = finder.findRequiredViewAsType(source, R.id.et_title, "field 'et_title'", EditText.class);
    target.iv_video = finder.findRequiredViewAsType(source, R.id.iv_video, "field 'iv_video'", ImageView.class);
  }

  @Override
  public void unbind() {
    AddSVActivity target = this.target;
    // A second unbind() throws here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_right = null;
    target.tv_upload = null;
    target.iv_topback = null;
    target.iv_delete = null;
    target.cl_video = null;
    target.et_title = null;
    target.iv_video = null;
  }
}
