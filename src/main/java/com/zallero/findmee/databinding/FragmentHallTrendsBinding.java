/*
 * Gives typed access to the views of the fragment_hall_trends layout, with a ConstraintLayout
 * root. inflate inflates the layout, optionally adds it to a parent, and passes the root to bind.
 * bind finds five child views by ID in order and throws on the first one missing, so a returned
 * instance always holds all of them.
 */
package com.zallero.findmee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.zallero.findmee.R;
import com.zallero.findmee.home.ui.widget.ScaleTabLayout;

/**
 * @noinspection ALL
 */
public final class FragmentHallTrendsBinding implements ViewBinding {
  /**
   * bind casts the root to ConstraintLayout, so the layout's top view must be of that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTrendPublish;

  @NonNull
  public final LinearLayout llLoveStory;

  @NonNull
  public final RecyclerView rcLoveStory;

  /**
   * The lookup returns whatever view has this ID; if it is not a ScaleTabLayout, the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final ScaleTabLayout trendScaleTab;

  @NonNull
  public final ViewPager viewPager;

  private FragmentHallTrendsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivTrendPublish, @NonNull LinearLayout llLoveStory,
      @NonNull RecyclerView rcLoveStory, @NonNull ScaleTabLayout trendScaleTab,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.ivTrendPublish = ivTrendPublish;
    this.llLoveStory = llLoveStory;
    this.rcLoveStory = rcLoveStory;
    this.trendScaleTab = trendScaleTab;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHallTrendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHallTrendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false defers attachment to the addView call below, which throws NullPointerException when
    // attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.fragment_hall_trends, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHallTrendsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to the error below.
    int id;
    // The lookups run in a fixed order, and the first view not found ends the block, so later IDs
    // are never checked.
    missingId: {
      id = R.id.iv_trend_publish;
      ImageView ivTrendPublish = rootView.findViewById(id);
      if (ivTrendPublish == null) {
        break missingId;
      }

      id = R.id.ll_love_story;
      LinearLayout llLoveStory = rootView.findViewById(id);
      if (llLoveStory == null) {
        break missingId;
      }

      id = R.id.rc_love_story;
      RecyclerView rcLoveStory = rootView.findViewById(id);
      if (rcLoveStory == null) {
        break missingId;
      }

      id = R.id.trend_scale_tab;
      ScaleTabLayout trendScaleTab = rootView.findViewById(id);
      if (trendScaleTab == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Runs only after all five lookups succeeded; a root of another class throws
      // ClassCastException here.
      return new FragmentHallTrendsBinding((ConstraintLayout) rootView, ivTrendPublish,
          llLoveStory, rcLoveStory, trendScaleTab, viewPager);
    }
    // id still holds the ID of the lookup that broke out, so the message names that view's
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
