/*
 * Gives typed access to the R.layout.fragment_trends_list layout: a LinearLayout root containing a
 * SwipeRefreshLayout and a RecyclerView. bind checks the recycler first and the refresh layout
 * second, and throws naming the first one it cannot find.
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

public final class FragmentTrendsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView fragmentTrendsRecycler;

  @NonNull
  public final SwipeRefreshLayout fragmentTrendsRefresh;

  private FragmentTrendsListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView fragmentTrendsRecycler,
      @NonNull SwipeRefreshLayout fragmentTrendsRefresh) {
    this.rootView = rootView;
    this.fragmentTrendsRecycler = fragmentTrendsRecycler;
    this.fragmentTrendsRefresh = fragmentTrendsRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTrendsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTrendsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater and calling addView afterwards needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_trends_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTrendsListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findViewById searches the whole subtree, so the recycler is found even when nested inside
      // the refresh layout.
      id = R.id.fragment_trends_recycler;
      RecyclerView fragmentTrendsRecycler = (RecyclerView) rootView.findViewById(id);
      if (fragmentTrendsRecycler == null) {
        break missingId;
      }

      id = R.id.fragment_trends_refresh;
      SwipeRefreshLayout fragmentTrendsRefresh = (SwipeRefreshLayout) rootView.findViewById(id);
      if (fragmentTrendsRefresh == null) {
        break missingId;
      }

      // The SwipeRefreshLayout is a descendant found by id, not the root; the root itself must be
      // a LinearLayout for this cast to succeed.
      return new FragmentTrendsListBinding((LinearLayout) rootView, fragmentTrendsRecycler,
          fragmentTrendsRefresh);
    }
    // Reports only the first id that failed; for example, with the recycler present and the
    // refresh layout absent, id equals R.id.fragment_trends_refresh.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
