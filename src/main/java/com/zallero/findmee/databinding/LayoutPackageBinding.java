/*
 * Exposes the ivEmpty TextView, the llDot2 LinearLayout and the RecyclerView of layout_package as
 * final fields, fixed once bind succeeds. The inflate overloads create the view tree, the
 * three-argument form optionally attaching it to a parent, and then delegate to bind. bind
 * searches the root's hierarchy for each id and throws NullPointerException naming the first one
 * absent. The root must be a ConstraintLayout.
 */
package com.zallero.findmee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;

public final class LayoutPackageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as TextView, so the view carrying R.id.iv_empty in the layout must be a TextView or bind
   * fails with ClassCastException at that lookup.
   */
  @NonNull
  public final TextView ivEmpty;

  @NonNull
  public final LinearLayout llDot2;

  @NonNull
  public final RecyclerView recycler;

  private LayoutPackageBinding(@NonNull ConstraintLayout rootView, @NonNull TextView ivEmpty,
      @NonNull LinearLayout llDot2, @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.ivEmpty = ivEmpty;
    this.llDot2 = llDot2;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_package, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPackageBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.iv_empty;
      TextView ivEmpty = rootView.findViewById(id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.ll_dot2;
      LinearLayout llDot2 = rootView.findViewById(id);
      if (llDot2 == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null, which is what lets every field be
      // marked @NonNull.
      return new LayoutPackageBinding((ConstraintLayout) rootView, ivEmpty, llDot2, recycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
