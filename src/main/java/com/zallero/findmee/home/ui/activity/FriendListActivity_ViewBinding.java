/*
 * Assigns the three views that FriendListActivity marks with @BindView to its fields.
 * findRequiredViewAsType fails if an id is missing or of another type, and unbind() clears the
 * fields again.
 */
package com.zallero.findmee.home.ui.activity;

import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zallero.findmee.R;
import com.zallero.findmee.home.ui.widget.ScaleTabLayout;

public class FriendListActivity_ViewBinding<T extends FriendListActivity> implements Unbinder {
  protected T target;

  public FriendListActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mTabLayout = finder.findRequiredViewAsType(source, R.id.trends_tab_layout, "field 'mTabLayout'", ScaleTabLayout.class);
    target.viewPager = finder.findRequiredViewAsType(source, R.id.trends_pager, "field 'viewPager'", ViewPager.class);
    target.mCloseImage = finder.findRequiredViewAsType(source, R.id.friend_list_close, "field 'mCloseImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTabLayout = null;
    target.viewPager = null;
    target.mCloseImage = null;

    this.target = null;
  }
}
