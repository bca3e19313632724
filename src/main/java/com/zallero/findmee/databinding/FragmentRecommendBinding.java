/*
 * Binds the fragment_recommend layout: a LinearLayout root with a SwipeRefreshLayout and a
 * RecyclerView. The inflate overloads inflate the layout and defer to bind, which a caller can
 * also use on an existing root. bind checks both children in order, throws a NullPointerException
 * naming the first missing one, and otherwise returns an instance with final fields.
 */
package com.zallero.findmee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;

public final class FragmentRecommendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwipeRefreshLayout recommendRefresh;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentRecommendBinding(@NonNull LinearLayout rootView,
      @NonNull SwipeRefreshLayout recommendRefresh, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recommendRefresh = recommendRefresh;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecommendBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recommend_refresh;
      SwipeRefreshLayout recommendRefresh = rootView.findViewById(id);
      if (recommendRefresh == null) {
        break missingId;
      }

      // recyclerView is searched from the root, not from inside recommendRefresh, so it is found
      // wherever it sits in this layout.
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type throws ClassCastException here, after both
      // children were found.
      return new FragmentRecommendBinding((LinearLayout) rootView, recommendRefresh, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
