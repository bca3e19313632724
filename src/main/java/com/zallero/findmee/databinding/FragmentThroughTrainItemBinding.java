/*
 * Wraps the R.layout.fragment_through_train_item layout, a RelativeLayout root holding a
 * LinearLayout placeholder and a RecyclerView. inflate builds the tree and bind confirms both
 * children exist before exposing them as fields.
 */
package com.zallero.findmee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;

public final class FragmentThroughTrainItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout noneDataView;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentThroughTrainItemBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout noneDataView, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.noneDataView = noneDataView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentThroughTrainItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentThroughTrainItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must not be null; the root is added after inflation
    // rather than by the inflater.
    View root = inflater.inflate(R.layout.fragment_through_train_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentThroughTrainItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The placeholder is looked up first, so if both children are absent the message names
      // none_data_view, not recycler_view.
      id = R.id.none_data_view;
      LinearLayout noneDataView = (LinearLayout) rootView.findViewById(id);
      if (noneDataView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // Both lookups succeeded; the root must be a RelativeLayout or this cast throws
      // ClassCastException.
      return new FragmentThroughTrainItemBinding((RelativeLayout) rootView, noneDataView,
          recyclerView);
    }
    // id still holds whichever lookup failed, and getResourceName gives its readable
    // package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
