/*
 * Gives typed access to the fifteen child views of the activity_love_story layout so callers can
 * use them without repeated id lookups. A caller either calls inflate, which builds the view tree
 * and passes it to bind, or calls bind on a tree it already has. bind resolves every id in a fixed
 * order and builds the holder only when all fifteen are found. Otherwise it throws with the
 * resource name of the first id it could not find. getRoot returns the top-level CoordinatorLayout
 * that the whole tree hangs from.
 */
package com.zallero.findmee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.zallero.findmee.R;

/**
 * All fields are final and set once by the private constructor, so a binding always refers to the
 * views of the single tree it was built from; a freshly inflated tree needs a new binding.
 */
public final class ActivityLoveStoryBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final SwipeRefreshLayout fragmentTrendsRefresh;

  @NonNull
  public final ImageView ivHeardIcon;

  @NonNull
  public final ImageView ivLoveStoryBg;

  @NonNull
  public final ImageView ivMyLoveStory;

  @NonNull
  public final ImageView ivPublishLoveStory;

  @NonNull
  public final LinearLayout llHeard;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View statusbarView;

  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final View titleView;

  @NonNull
  public final TextView tvHeardCount;

  @NonNull
  public final TextView tvLoveStoryDes;

  /**
   * Private so that the only way to get an instance is through bind, after every view has been
   * checked as present.
   */
  private ActivityLoveStoryBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageView backIv,
      @NonNull SwipeRefreshLayout fragmentTrendsRefresh, @NonNull ImageView ivHeardIcon,
      @NonNull ImageView ivLoveStoryBg, @NonNull ImageView ivMyLoveStory,
      @NonNull ImageView ivPublishLoveStory, @NonNull LinearLayout llHeard,
      @NonNull RecyclerView recyclerView, @NonNull View statusbarView,
      @NonNull ConstraintLayout titleLayout, @NonNull TextView titleTv, @NonNull View titleView,
      @NonNull TextView tvHeardCount, @NonNull TextView tvLoveStoryDes) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.backIv = backIv;
    this.fragmentTrendsRefresh = fragmentTrendsRefresh;
    this.ivHeardIcon = ivHeardIcon;
    this.ivLoveStoryBg = ivLoveStoryBg;
    this.ivMyLoveStory = ivMyLoveStory;
    this.ivPublishLoveStory = ivPublishLoveStory;
    this.llHeard = llHeard;
    this.recyclerView = recyclerView;
    this.statusbarView = statusbarView;
    this.titleLayout = titleLayout;
    this.titleTv = titleTv;
    this.titleView = titleView;
    this.tvHeardCount = tvHeardCount;
    this.tvLoveStoryDes = tvLoveStoryDes;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater has no container to resolve the root's layout_ attributes
   * against, so the root's own XML layout params are dropped; use the three-argument form when
   * those matter.
   */
  @NonNull
  public static ActivityLoveStoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoveStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still handed to the inflater so it can build the root's layout params, but
    // attach is forced false and attaching is done below; when attachToParent is true, parent must
    // be non-null because addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_love_story, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoveStoryBinding bind(@NonNull View rootView) {
    // Look up each required view; on the first missing one, leave the block with its id.
    int id;
    // Breaking out of the labelled block skips the constructor call and lands on the error path
    // with id still holding the id that was just tried.
    missingId: {
      // Views are checked in this order, and only the first absent one is reported; if both
      // ll_heard and title_tv were absent, the message would name only ll_heard.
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

      id = R.id.fragment_trends_refresh;
      SwipeRefreshLayout fragmentTrendsRefresh = rootView.findViewById(id);
      if (fragmentTrendsRefresh == null) {
        break missingId;
      }

      id = R.id.iv_heard_icon;
      ImageView ivHeardIcon = rootView.findViewById(id);
      if (ivHeardIcon == null) {
        break missingId;
      }

      id = R.id.iv_love_story_bg;
      ImageView ivLoveStoryBg = rootView.findViewById(id);
      if (ivLoveStoryBg == null) {
        break missingId;
      }

      id = R.id.iv_my_love_story;
      ImageView ivMyLoveStory = rootView.findViewById(id);
      if (ivMyLoveStory == null) {
        break missingId;
      }

      id = R.id.iv_publish_love_story;
      ImageView ivPublishLoveStory = rootView.findViewById(id);
      if (ivPublishLoveStory == null) {
        break missingId;
      }

      id = R.id.ll_heard;
      LinearLayout llHeard = rootView.findViewById(id);
      if (llHeard == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.statusbar_view;
      View statusbarView = rootView.findViewById(id);
      if (statusbarView == null) {
        break missingId;
      }

      id = R.id.title_layout;
      ConstraintLayout titleLayout = rootView.findViewById(id);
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

      id = R.id.tv_heard_count;
      TextView tvHeardCount = rootView.findViewById(id);
      if (tvHeardCount == null) {
        break missingId;
      }

      id = R.id.tv_love_story_des;
      TextView tvLoveStoryDes = rootView.findViewById(id);
      if (tvLoveStoryDes == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a CoordinatorLayout; binding a tree with any
      // other root type fails here with ClassCastException, even after all fifteen children were
      // found.
      return new ActivityLoveStoryBinding((CoordinatorLayout) rootView, appBarLayout, backIv,
          fragmentTrendsRefresh, ivHeardIcon, ivLoveStoryBg, ivMyLoveStory, ivPublishLoveStory,
          llHeard, recyclerView, statusbarView, titleLayout, titleTv, titleView, tvHeardCount,
          tvLoveStoryDes);
    }
    // getResourceName turns the int id into its "package:type/entry" form; for example, if back_iv
    // is the first absent view, the message ends in ":id/back_iv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
