/*
 * Binds gh_tips_dialog2 and exposes the TextViews tvCancel2 and tvDetermine2 beneath a
 * ConstraintLayout root. The inflate overloads create the tree and call bind. bind requires both
 * ids, checks tv_cancel2 before tv_determine2, and throws a NullPointerException naming the first
 * one not found.
 */
package com.zallero.findmee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;

public final class GhTipsDialog2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCancel2;

  @NonNull
  public final TextView tvDetermine2;

  private GhTipsDialog2Binding(@NonNull ConstraintLayout rootView, @NonNull TextView tvCancel2,
      @NonNull TextView tvDetermine2) {
    this.rootView = rootView;
    this.tvCancel2 = tvCancel2;
    this.tvDetermine2 = tvDetermine2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GhTipsDialog2Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is returned unattached and without layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GhTipsDialog2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.gh_tips_dialog2, parent, false);
    // Attaching requires a non-null parent; addView places the root last among the parent's
    // children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GhTipsDialog2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tv_cancel2;
      TextView tvCancel2 = rootView.findViewById(id);
      if (tvCancel2 == null) {
        break missingId;
      }

      id = R.id.tv_determine2;
      TextView tvDetermine2 = rootView.findViewById(id);
      if (tvDetermine2 == null) {
        break missingId;
      }

      // Both lookups succeeded here. The cast to ConstraintLayout requires the root passed to bind
      // to be of that class.
      return new GhTipsDialog2Binding((ConstraintLayout) rootView, tvCancel2, tvDetermine2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
