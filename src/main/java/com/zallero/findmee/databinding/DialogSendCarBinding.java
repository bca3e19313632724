/*
 * Binds the dialog_send_car layout: a ConstraintLayout root with three ImageViews, a RecyclerView
 * and two TextViews. Either inflate overload builds the tree and passes its root to bind, which
 * looks up the six ids in field order and hands them to the private constructor. The first id not
 * found ends the lookup with an exception naming it, so no partial binding is returned.
 */
package com.zallero.findmee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;

public final class DialogSendCarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCarImage;

  @NonNull
  public final ImageView ivCarType;

  @NonNull
  public final ImageView ivClose;

  /**
   * Only the reference is held; no adapter or layout manager is set here, so the list shows
   * nothing until the caller attaches them.
   */
  @NonNull
  public final RecyclerView rvOptions;

  @NonNull
  public final TextView tvCarType;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Three parameters are ImageViews and two are TextViews, so argument order must follow field
   * order; a swap would still compile.
   */
  private DialogSendCarBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCarImage,
      @NonNull ImageView ivCarType, @NonNull ImageView ivClose, @NonNull RecyclerView rvOptions,
      @NonNull TextView tvCarType, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.ivCarImage = ivCarImage;
    this.ivCarType = ivCarType;
    this.ivClose = ivClose;
    this.rvOptions = rvOptions;
    this.tvCarType = tvCarType;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSendCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates unattached so the parent only supplies layout params; attachToParent true needs a
   * non-null parent, and addView runs before bind can throw.
   */
  @NonNull
  public static DialogSendCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_send_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if iv_car_image, iv_car_type and iv_close exist but rv_options does not, id holds
   * R.id.rv_options at the break, the exception names it, and tv_car_type and tv_submit are never
   * searched. The message comes from getResourceName, as package:type/entry.
   */
  @NonNull
  public static DialogSendCarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_car_image;
      ImageView ivCarImage = rootView.findViewById(id);
      if (ivCarImage == null) {
        break missingId;
      }

      id = R.id.iv_car_type;
      ImageView ivCarType = rootView.findViewById(id);
      if (ivCarType == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rv_options;
      // findViewById is generic, so an element under rv_options that is not a RecyclerView fails
      // the assignment with ClassCastException rather than returning null.
      RecyclerView rvOptions = rootView.findViewById(id);
      if (rvOptions == null) {
        break missingId;
      }

      id = R.id.tv_car_type;
      TextView tvCarType = rootView.findViewById(id);
      if (tvCarType == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the cast requires the layout's root to be a
      // ConstraintLayout.
      return new DialogSendCarBinding((ConstraintLayout) rootView, ivCarImage, ivCarType, ivClose,
          rvOptions, tvCarType, tvSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
