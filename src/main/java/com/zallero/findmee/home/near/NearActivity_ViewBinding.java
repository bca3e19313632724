/*
 * Binds NearActivity's views. Six fields are filled from the source, and three views get debounced
 * click listeners that all forward to the activity's click(View). The clickable views are kept in
 * private fields so unbind can detach their listeners. Unbind nulls the activity's fields and
 * refuses to run twice.
 */
package com.zallero.findmee.home.near;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zallero.findmee.R;

public final class NearActivity_ViewBinding implements Unbinder {
  private NearActivity target;

  /**
   * These three views are not stored on the activity; they are kept here only so unbind can remove
   * the listeners set in the constructor.
   */
  private View viewSubmit;

  private View viewGiveUpTv;

  private View viewGiveUpIv;

  public NearActivity_ViewBinding(NearActivity target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tvTitle1 = finder.findRequiredViewAsType(source, R.id.title1_tv, "field 'tvTitle1'", TextView.class);
    target.tvTitle2 = finder.findRequiredViewAsType(source, R.id.title2_tv, "field 'tvTitle2'", TextView.class);
    target.swipeRefreshLayout = finder.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.recyclerView = finder.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.bottomLocalImage = finder.findRequiredViewAsType(source, R.id.image1, "field 'bottomLocalImage'", ImageView.class);
    target.view1 = finder.findRequiredView(source, R.id.view1, "field 'view1'");
    view = finder.findRequiredView(source, R.id.submit_view, "method 'click'");
    viewSubmit = view;
    // All three listeners call the same click method and pass the tapped view, which is the only
    // way click can tell the three apart; the debouncing base class drops clicks that come too
    // soon after the previous one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = finder.findRequiredView(source, R.id.give_up_tv, "method 'click'");
    viewGiveUpTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = finder.findRequiredView(source, R.id.give_up_iv, "method 'click'");
    viewGiveUpIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
  }

  @Override
  public void unbind() {
    NearActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before anything else is released, so a repeated call fails the null check
    // above even if a later step throws.
    this.target = null;

    target.tvTitle1 = null;
    target.tvTitle2 = null;
    target.swipeRefreshLayout = null;
    target.recyclerView = null;
    target.bottomLocalImage = null;
    target.view1 = null;

    // Removing each listener drops the anonymous class that captured target, so the views no
    // longer reach the activity.
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
    viewGiveUpTv.setOnClickListener(null);
    viewGiveUpTv = null;
    viewGiveUpIv.setOnClickListener(null);
    viewGiveUpIv = null;
  }
}
