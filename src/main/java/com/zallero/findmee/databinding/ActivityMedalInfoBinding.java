package com.zallero.findmee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.zallero.findmee.R;

/**
 * Holds views from activity_medal_info, rooted in a CoordinatorLayout. bind fills all nine fields
 * or throws, so callers never null-check them.
 */
public final class ActivityMedalInfoBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final ImageView ivCup;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View statusbarView;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final View titleView;

  @NonNull
  public final TextView tvCupNum;

  private ActivityMedalInfoBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageView backIv, @NonNull ImageView ivCup,
      @NonNull RecyclerView recyclerView, @NonNull View statusbarView,
      @NonNull RelativeLayout titleLayout, @NonNull TextView titleTv, @NonNull View titleView,
      @NonNull TextView tvCupNum) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.backIv = backIv;
    this.ivCup = ivCup;
    this.recyclerView = recyclerView;
    this.statusbarView = statusbarView;
    this.titleLayout = titleLayout;
    this.titleTv = titleTv;
    this.titleView = titleView;
    this.tvCupNum = tvCupNum;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMedalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMedalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached with the parent's layout params, then optionally added below,
    // so bind always receives the layout root.
    View root = inflater.inflate(R.layout.activity_medal_info, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMedalInfoBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported.
    int id;
    // findViewById searches the whole subtree under rootView. Views nested inside appBarLayout or
    // titleLayout are therefore found directly, and the order of the checks only decides which
    // missing id gets reported.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.back_iv;
      ImageView backIv = rootView.findViewById(id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.iv_cup;
      ImageView ivCup = rootView.findViewById(id);
      if (ivCup == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.statusbar_view;
      // statusbarView and titleView are plain Views, so only their ids are checked, not their
      // widget types.
      View statusbarView = rootView.findViewById(id);
      if (statusbarView == null) {
        break missingId;
      }

      id = R.id.title_layout;
      RelativeLayout titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.title_view;
      View titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_cup_num;
      TextView tvCupNum = rootView.findViewById(id);
      if (tvCupNum == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout's root element is ever changed away from
      // CoordinatorLayout, even when all ids are present.
      return new ActivityMedalInfoBinding((CoordinatorLayout) rootView, appBarLayout, backIv, ivCup,
          recyclerView, statusbarView, titleLayout, titleTv, titleView, tvCupNum);
    }
    // getResourceName turns the numeric id back into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
