/*
 * Binds SeekMatchingActivity's five annotated views by looking each one up by id in the source.
 * Each view is required and cast to its field's type. unbind later nulls those fields and drops
 * the target reference.
 */
package com.zallero.findmee.seek_rob_video.activity;

import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zallero.findmee.R;
import com.zallero.findmee.seek_rob_video.widget.MZbanner.MZBannerView;

// Generated code from Butter Knife. Do not modify!
public class SeekMatchingActivity_ViewBinding<T extends SeekMatchingActivity> implements Unbinder {
  protected T target;

  public SeekMatchingActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mMZBanner = finder.findRequiredViewAsType(source, R.id.banner, "field 'mMZBanner'", MZBannerView.class);
    target.chronometer = finder.findRequiredViewAsType(source, R.id.chronometer, "field 'chronometer'", Chronometer.class);
    target.tvContent = finder.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvBack = finder.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    target.ivClose = finder.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds the target already cleared and throws rather than silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mMZBanner = null;
    target.chronometer = null;
    target.tvContent = null;
    target.tvBack = null;
    target.ivClose = null;

    this.target = null;
  }
}
