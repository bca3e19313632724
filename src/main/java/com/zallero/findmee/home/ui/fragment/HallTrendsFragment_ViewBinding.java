/*
 * Looks up the fragment's tab strip, pager and publish button by id and writes them into its
 * fields; unbind clears those fields. Each lookup throws if the id is absent or the view has
 * another type. unbind works only once, because a second call finds target already null and
 * throws.
 */
package com.zallero.findmee.home.ui.fragment;

import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zallero.findmee.R;
import com.zallero.findmee.home.ui.widget.ScaleTabLayout;

public class HallTrendsFragment_ViewBinding<T extends HallTrendsFragment> implements Unbinder {
  protected T target;

  public HallTrendsFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mScaleTabLayout = finder.findRequiredViewAsType(source, R.id.trend_scale_tab, "field 'mScaleTabLayout'", ScaleTabLayout.class);
    target.viewPager = finder.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.ivTrendPublish = finder.findRequiredViewAsType(source, R.id.iv_trend_publish, "field 'ivTrendPublish'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mScaleTabLayout = null;
    target.viewPager = null;
    target.ivTrendPublish = null;

    this.target = null;
  }
}
