/*
 * Binds the activity_mytrends layout, a FrameLayout root containing a RecyclerView and a
 * SwipeRefreshLayout, into an object with non-null references to both. inflate builds the tree,
 * optionally adds it to parent and hands it to bind. bind finds mytrends_recycler before
 * mytrends_refresh and throws a NullPointerException naming the first one missing, so the
 * constructor only ever receives views that were found.
 */
package com.zallero.findmee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;

public final class ActivityMytrendsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView mytrendsRecycler;

  @NonNull
  public final SwipeRefreshLayout mytrendsRefresh;

  private ActivityMytrendsBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView mytrendsRecycler, @NonNull SwipeRefreshLayout mytrendsRefresh) {
    this.rootView = rootView;
    this.mytrendsRecycler = mytrendsRecycler;
    this.mytrendsRefresh = mytrendsRefresh;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMytrendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMytrendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_mytrends, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMytrendsBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named in the error.
    int id;
    missingId: {
      // findViewById searches rootView and all its descendants, so these two views may sit at any
      // depth below the FrameLayout.
      id = R.id.mytrends_recycler;
      RecyclerView mytrendsRecycler = rootView.findViewById(id);
      if (mytrendsRecycler == null) {
        break missingId;
      }

      id = R.id.mytrends_refresh;
      SwipeRefreshLayout mytrendsRefresh = rootView.findViewById(id);
      if (mytrendsRefresh == null) {
        break missingId;
      }

      // Throws ClassCastException if the root given to bind is not a FrameLayout, even though both
      // children were found.
      return new ActivityMytrendsBinding((FrameLayout) rootView, mytrendsRecycler, mytrendsRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
