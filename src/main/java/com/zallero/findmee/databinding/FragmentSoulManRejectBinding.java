/*
 * Binds the fragment_soul_man_reject layout to a recycler view and a text view under a
 * ConstraintLayout root. inflate creates the tree and calls bind, which finds both views by id in
 * order and builds the binding only if both are present; otherwise it throws a
 * NullPointerException naming the first id that is missing.
 */
package com.zallero.findmee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;

public final class FragmentSoulManRejectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView rematchingTv;

  /**
   * Private; bind is the only caller and it passes only views that are non-null.
   */
  private FragmentSoulManRejectBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView rematchingTv) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.rematchingTv = rematchingTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSoulManRejectBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached tree whose layout parameters were not built for any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSoulManRejectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false fits layout parameters to it without attaching, which keeps
    // attaching under the flag below.
    View root = inflater.inflate(R.layout.fragment_soul_man_reject, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSoulManRejectBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // If recycler_view is absent, id stays R.id.recycler_view and rematching_tv is not searched.
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rematching_tv;
      TextView rematchingTv = (TextView) rootView.findViewById(id);
      if (rematchingTv == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentSoulManRejectBinding((ConstraintLayout) rootView, recyclerView,
          rematchingTv);
    }
    // Reached only through a break, so id names the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
