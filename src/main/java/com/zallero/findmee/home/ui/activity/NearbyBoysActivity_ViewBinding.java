/*
 * Finds the activity's views in source through the Finder, stores them in the activity's fields,
 * and sends clicks on four views to the activity's OnClick. The constructor does all the binding
 * at once. unbind reverses it: it clears the fields, detaches the listeners and drops the target.
 * Each clickable view is also kept in a private field so that unbind can reach it again, and
 * unbind may run only once per binding.
 */
package com.zallero.findmee.home.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zallero.findmee.R;

public class NearbyBoysActivity_ViewBinding<T extends NearbyBoysActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove this view's click listener; the three fields after it serve the
   * same purpose for the other clickable views.
   */
  private View view2131296747;

  private View view2131296941;

  private View view2131296942;

  private View view2131296943;

  public NearbyBoysActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Each findRequired call throws, naming the quoted field, if the view is absent or of the
    // wrong type, so a layout that lacks any of these views stops binding here.
    target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.concubinage_recycler, "field 'mRecyclerView'", RecyclerView.class);
    target.userHeadLl = finder.findRequiredViewAsType(source, R.id.user_head_ll, "field 'userHeadLl'", LinearLayout.class);
    target.ll_location = finder.findRequiredViewAsType(source, R.id.ll_location, "field 'll_location'", LinearLayout.class);
    // The view is looked up once and used for two things: it is cast for the leftIv field, then
    // wired to OnClick.
    view = finder.findRequiredView(source, R.id.left_iv, "field 'leftIv' and method 'OnClick'");
    target.leftIv = finder.castView(view, R.id.left_iv, "field 'leftIv'", ImageView.class);
    view2131296747 = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap reaches OnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v
      ) {
        target.OnClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.right_iv, "field 'rightIv' and method 'OnClick'");
    target.rightIv = finder.castView(view, R.id.right_iv, "field 'rightIv'", ImageView.class);
    view2131296941 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v
      ) {
        target.OnClick(v);
      }
    });
    // tv_skip and tv_open_now have no fields on the activity; they only forward clicks, so OnClick
    // must tell them apart by the view it receives.
    view = finder.findRequiredView(source, R.id.tv_skip, "method 'OnClick'");
    view2131296942 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v
      ) {
        target.OnClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_open_now, "method 'OnClick'");
    view2131296943 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v
      ) {
        target.OnClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The first unbind sets target to null, so a second unbind throws here; call it once per
    // binding.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }

    target.mRecyclerView = null;
    target.userHeadLl = null;
    target.ll_location = null;
    target.leftIv = null;
    target.rightIv = null;

    // Removing the listeners means the views no longer hold anonymous classes that capture the
    // activity.
    view2131296747.setOnClickListener(null);
    view2131296747 = null;
    view2131296941.setOnClickListener(null);
    view2131296941 = null;
    view2131296942.setOnClickListener(null);
    view2131296942 = null;
    view2131296943.setOnClickListener(null);
    view2131296943 = null;

    this.target = null;
  }
}
