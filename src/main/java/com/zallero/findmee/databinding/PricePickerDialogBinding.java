/*
 * Exposes the price_picker_dialog layout as a NumberPicker and three TextViews below a
 * ConstraintLayout root. Inflation always ends in bind, which verifies the four required ids one
 * by one and records the id being checked. It constructs the binding only when every lookup
 * succeeded; otherwise it throws a NullPointerException naming the missing view.
 */
package com.zallero.findmee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;

public final class PricePickerDialogBinding implements ViewBinding {
  /**
   * Stored as the exact root type, so getRoot returns a ConstraintLayout and callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NumberPicker np;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvTitle;

  private PricePickerDialogBinding(@NonNull ConstraintLayout rootView, @NonNull NumberPicker np,
      @NonNull TextView tvCancel, @NonNull TextView tvCommit, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.np = np;
    this.tvCancel = tvCancel;
    this.tvCommit = tvCommit;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PricePickerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attachment, so the caller is responsible for adding
    // getRoot to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PricePickerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is the layout's own top view. attachToParent true
    // relies on a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.price_picker_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PricePickerDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported after the block.
    int id;
    missingId: {
      id = R.id.np;
      NumberPicker np = rootView.findViewById(R.id.np);
      if (np == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(R.id.tv_cancel);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      TextView tvCommit = rootView.findViewById(R.id.tv_commit);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast is the last step. An inflated root that is not a ConstraintLayout passes
      // every id check and only then fails with ClassCastException.
      return new PricePickerDialogBinding((ConstraintLayout) rootView, np, tvCancel, tvCommit,
          tvTitle);
    }
    // Example: np found and tv_cancel missing leaves id equal to R.id.tv_cancel. The message names
    // tv_cancel, and tv_commit and tv_title are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
