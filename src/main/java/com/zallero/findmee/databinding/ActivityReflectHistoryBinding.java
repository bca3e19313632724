/*
 * Wraps the activity_reflect_history layout, whose root is a FrameLayout, and exposes one
 * RecyclerView and one SwipeRefreshLayout. The inflate overloads inflate the layout and delegate
 * to bind, which looks up both ids and either returns the binding or throws, naming the id it
 * could not find.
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

public final class ActivityReflectHistoryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView reflectHistoryRecycler;

  @NonNull
  public final SwipeRefreshLayout reflectHistoryRefresh;

  /**
   * The parameters have distinct types, so a swapped argument would not compile. Instances only
   * come from bind, after both lookups succeed.
   */
  private ActivityReflectHistoryBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView reflectHistoryRecycler,
      @NonNull SwipeRefreshLayout reflectHistoryRefresh) {
    this.rootView = rootView;
    this.reflectHistoryRecycler = reflectHistoryRecycler;
    this.reflectHistoryRefresh = reflectHistoryRefresh;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReflectHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReflectHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false for attaching, so the FrameLayout root is what is returned
    // and bound. parent must not be null when attachToParent is true, because addView is called on
    // it.
    View root = inflater.inflate(R.layout.activity_reflect_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReflectHistoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This lookup comes first, so if both ids are missing the message names
      // reflect_history_recycler.
      id = R.id.reflect_history_recycler;
      RecyclerView reflectHistoryRecycler = rootView.findViewById(id);
      if (reflectHistoryRecycler == null) {
        break missingId;
      }

      // This is found on its own by id, so the binding does not depend on how the layout nests it
      // relative to the recycler.
      id = R.id.reflect_history_refresh;
      SwipeRefreshLayout reflectHistoryRefresh = rootView.findViewById(id);
      if (reflectHistoryRefresh == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root stops being a FrameLayout.
      return new ActivityReflectHistoryBinding((FrameLayout) rootView, reflectHistoryRecycler,
          reflectHistoryRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resolved resource name of the id that failed, and the exception type
    // is NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
