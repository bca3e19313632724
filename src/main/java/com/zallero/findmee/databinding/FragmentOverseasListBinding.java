/*
 * Wraps the fragment_overseas_list view tree, whose root is a SwipeRefreshLayout, and holds typed
 * references to a ConstraintLayout, ImageView, LinearLayout, RecyclerView and TextView found under
 * it by id. Both inflate methods end in bind, the only caller of the private constructor. bind
 * either returns an instance with every field set or throws NullPointerException naming the first
 * missing id. refreshLayout and the private root are the same object.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;

public final class FragmentOverseasListBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final LinearLayout layoutNotData;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Same object as rootView, because bind fills it from the root itself and not from a lookup.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvNoData;

  private FragmentOverseasListBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull ImageView ivNoData,
      @NonNull LinearLayout layoutNotData, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull TextView tvNoData) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.ivNoData = ivNoData;
    this.layoutNotData = layoutNotData;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOverseasListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOverseasListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout parameters, and attaching happens below, which requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_overseas_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOverseasListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Lookups run in a fixed order, and the first null one jumps to the throw, leaving later ids
    // unchecked.
    missingId: {
      id = R.id.content_layout;
      ConstraintLayout contentLayout = rootView.findViewById(R.id.content_layout);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.iv_no_data;
      ImageView ivNoData = rootView.findViewById(R.id.iv_no_data);
      if (ivNoData == null) {
        break missingId;
      }

      id = R.id.layout_not_data;
      LinearLayout layoutNotData = rootView.findViewById(R.id.layout_not_data);
      if (layoutNotData == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(R.id.recycler_view);
      if (recyclerView == null) {
        break missingId;
      }

      // There is no lookup or null check here and id is left unchanged, because the root itself is
      // the refresh layout. If the root is not a SwipeRefreshLayout, this cast throws
      // ClassCastException before tv_no_data is searched.
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.tv_no_data;
      TextView tvNoData = rootView.findViewById(R.id.tv_no_data);
      if (tvNoData == null) {
        break missingId;
      }

      return new FragmentOverseasListBinding((SwipeRefreshLayout) rootView, contentLayout, ivNoData,
          layoutNotData, recyclerView, refreshLayout, tvNoData);
    }
    // Example: with tv_no_data absent, id holds R.id.tv_no_data and the message names that
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
