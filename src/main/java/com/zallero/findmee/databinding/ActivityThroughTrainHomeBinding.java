/*
 * Gives typed access to the views of the activity_through_train_home layout. The inflate overloads
 * build the tree and pass its root to bind, which finds nine views by id and wraps them with the
 * ConstraintLayout root. Among them are a HomeNoticeView, a RadioGroup, a HorizontalScrollView and
 * a ViewPager. An instance exists only after every lookup succeeds, so callers can use each field
 * without null checks; any absent view stops binding with an exception naming its id.
 */
package com.zallero.findmee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.zallero.findmee.R;
import com.zallero.findmee.home.ui.widget.HomeNoticeView;

public final class ActivityThroughTrainHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final HomeNoticeView homeNoticeView;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final ImageView refreshIcon;

  @NonNull
  public final LinearLayout refreshView;

  /**
   * Typed as plain View, so bind accepts a view of any class under status_view; code needing a
   * subclass must cast it.
   */
  @NonNull
  public final View statusView;

  @NonNull
  public final HorizontalScrollView tabScrollView;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Reached only from bind, after all nine lookups have returned non-null.
   */
  private ActivityThroughTrainHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backIv, @NonNull HomeNoticeView homeNoticeView,
      @NonNull RadioGroup radioGroup, @NonNull ImageView refreshIcon,
      @NonNull LinearLayout refreshView, @NonNull View statusView,
      @NonNull HorizontalScrollView tabScrollView, @NonNull TextView titleTv,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.homeNoticeView = homeNoticeView;
    this.radioGroup = radioGroup;
    this.refreshIcon = refreshIcon;
    this.refreshView = refreshView;
    this.statusView = statusView;
    this.tabScrollView = tabScrollView;
    this.titleTv = titleTv;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityThroughTrainHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater creates no layout params for the root and leaves it unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityThroughTrainHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded: inflating unattached keeps root as the layout's own root,
    // which bind needs, instead of the parent.
    View root = inflater.inflate(R.layout.activity_through_train_home, parent, false);
    // When true, parent must be non-null, since addView is called on it unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityThroughTrainHomeBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first view that is missing.
    int id;
    // Order matters only for reporting: with several views absent, the message names the first
    // missing one here.
    missingId: {
      id = R.id.back_iv;
      ImageView backIv = rootView.findViewById(id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.home_notice_view;
      HomeNoticeView homeNoticeView = rootView.findViewById(id);
      if (homeNoticeView == null) {
        break missingId;
      }

      id = R.id.radio_group;
      RadioGroup radioGroup = rootView.findViewById(id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.refresh_icon;
      ImageView refreshIcon = rootView.findViewById(id);
      if (refreshIcon == null) {
        break missingId;
      }

      id = R.id.refresh_view;
      LinearLayout refreshView = rootView.findViewById(id);
      if (refreshView == null) {
        break missingId;
      }

      id = R.id.status_view;
      View statusView = rootView.findViewById(id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.tab_scroll_view;
      HorizontalScrollView tabScrollView = rootView.findViewById(id);
      if (tabScrollView == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout; that case does not reach
      // the message below.
      return new ActivityThroughTrainHomeBinding((ConstraintLayout) rootView, backIv,
          homeNoticeView, radioGroup, refreshIcon, refreshView, statusView, tabScrollView, titleTv,
          viewPager);
    }
    // Converts the failing id to its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
