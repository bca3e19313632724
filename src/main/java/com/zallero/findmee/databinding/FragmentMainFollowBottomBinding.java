/*
 * Binds the fragment_main_follow_bottom layout, a SwipeRefreshLayout root that holds a
 * RecyclerView, following the same inflate-then-bind path as the sibling bindings. Only
 * main_recycler is looked up by id. The refresh layout field is the root itself, so the only
 * missing-id failure is an absent main_recycler.
 */
package com.zallero.findmee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;

public final class FragmentMainFollowBottomBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final RecyclerView mainRecycler;

  /**
   * The same object as rootView and getRoot(), exposed under its own name.
   */
  @NonNull
  public final SwipeRefreshLayout mainRefresh;

  private FragmentMainFollowBottomBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull RecyclerView mainRecycler, @NonNull SwipeRefreshLayout mainRefresh) {
    this.rootView = rootView;
    this.mainRecycler = mainRecycler;
    this.mainRefresh = mainRefresh;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainFollowBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainFollowBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // bind receives the layout's own root even when attachToParent is true, because attaching
    // happens separately after inflation.
    View root = inflater.inflate(R.layout.fragment_main_follow_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainFollowBottomBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the only lookup, so any NullPointerException from bind names main_recycler. A root
      // that is not a SwipeRefreshLayout fails afterwards with ClassCastException at the cast
      // below.
      id = R.id.main_recycler;
      RecyclerView mainRecycler = (RecyclerView) rootView.findViewById(id);
      if (mainRecycler == null) {
        break missingId;
      }

      // The root view itself is the refresh layout.
      SwipeRefreshLayout mainRefresh = (SwipeRefreshLayout) rootView;

      return new FragmentMainFollowBottomBinding((SwipeRefreshLayout) rootView, mainRecycler,
          mainRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
