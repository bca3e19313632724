/*
 * Provides typed fields for the activity_love_process layout: a LinearLayout root holding a
 * SwipeRefreshLayout, an ImageView, a LinearLayout, a RecyclerView and a TextView. The inflate
 * overloads create the layout and pass it to bind. bind resolves each child by ID and constructs
 * the binding only when all five are found. Otherwise it throws a NullPointerException naming the
 * first absent ID.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;

public final class ActivityLoveProcessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwipeRefreshLayout fragmentTrendsRefresh;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView tvTitle;

  private ActivityLoveProcessBinding(@NonNull LinearLayout rootView,
      @NonNull SwipeRefreshLayout fragmentTrendsRefresh, @NonNull ImageView ivBack,
      @NonNull LinearLayout llEmpty, @NonNull RecyclerView recyclerview, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.fragmentTrendsRefresh = fragmentTrendsRefresh;
    this.ivBack = ivBack;
    this.llEmpty = llEmpty;
    this.recyclerview = recyclerview;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoveProcessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoveProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always receives false, so the root is attached only by the explicit addView
    // below.
    View root = inflater.inflate(R.layout.activity_love_process, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoveProcessBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The SwipeRefreshLayout is checked first. If several IDs are absent, the exception names
      // fragment_trends_refresh before any later one.
      id = R.id.fragment_trends_refresh;
      SwipeRefreshLayout fragmentTrendsRefresh = (SwipeRefreshLayout) rootView.findViewById(id);
      if (fragmentTrendsRefresh == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      // Typed as LinearLayout, so a view of another class at ll_empty throws ClassCastException
      // here.
      id = R.id.ll_empty;
      LinearLayout llEmpty = (LinearLayout) rootView.findViewById(id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = (RecyclerView) rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast comes after all five lookups, so a non-LinearLayout root fails only once
      // every child is present.
      return new ActivityLoveProcessBinding((LinearLayout) rootView, fragmentTrendsRefresh, ivBack,
          llEmpty, recyclerview, tvTitle);
    }
    // Reached only from a break, with id holding the unresolved ID. getResourceName turns that ID
    // into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
