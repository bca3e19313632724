/*
 * Looks up the fragment's five views through ButterKnife's Finder and stores them in the
 * fragment's package-private fields; unbind clears them all again.
 */
package com.zallero.findmee.seek_rob_video.fragment;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zallero.findmee.R;
import com.zallero.findmee.seek_rob_video.widget.ScaleTabLayout2;

public class SeekRobChatFragment_ViewBinding<T extends SeekRobChatFragment> implements Unbinder {
  protected T target;

  public SeekRobChatFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType fails when an id is missing from the layout or has another type; the
    // quoted field name is used in that error.
    target.scaleTabLayout = finder.findRequiredViewAsType(source, R.id.otheruerifo_tab, "field 'scaleTabLayout'", ScaleTabLayout2.class);
    target.frameLayout = finder.findRequiredViewAsType(source, R.id.frame_layout, "field 'frameLayout'", FrameLayout.class);
    target.space = finder.findRequiredViewAsType(source, R.id.space, "field 'space'", Space.class);
    target.ivRelease = finder.findRequiredViewAsType(source, R.id.iv_release, "field 'ivRelease'", ImageView.class);
    target.tv_seek_rob_info=finder.findRequiredViewAsType(source, R.id.tv_seek_rob_info, "field 'tv_seek_rob_info'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is set to null at the end of the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.scaleTabLayout = null;
    target.frameLayout = null;
    target.space = null;
    target.ivRelease = null;
    target.tv_seek_rob_info=null;

    this.target = null;
  }
}
