/*
 * Gives typed access to four views of the item_soul_girl_label_result_top layout: three text views
 * and a CircleImageView under label_head_iv. inflate builds the layout and forwards the root to
 * bind, or callers pass an existing root to bind. bind finds each view by ID in order and returns
 * an instance only when all four exist, otherwise throwing a NullPointerException naming the first
 * absent ID. getRoot returns the bound ConstraintLayout.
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
import com.mm.framework.widget.CircleImageView;

public final class ItemSoulGirlLabelResultTopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView hintTv;

  @NonNull
  public final CircleImageView labelHeadIv;

  @NonNull
  public final TextView labelTv;

  @NonNull
  public final TextView reselectTv;

  private ItemSoulGirlLabelResultTopBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView hintTv, @NonNull CircleImageView labelHeadIv, @NonNull TextView labelTv,
      @NonNull TextView reselectTv) {
    this.rootView = rootView;
    this.hintTv = hintTv;
    this.labelHeadIv = labelHeadIv;
    this.labelTv = labelTv;
    this.reselectTv = reselectTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSoulGirlLabelResultTopBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without container layout parameters and unattached; the caller
    // must add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSoulGirlLabelResultTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the layout root; attaching is done by
    // addView when requested.
    View root = inflater.inflate(R.layout.item_soul_girl_label_result_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSoulGirlLabelResultTopBinding bind(@NonNull View rootView) {
    // Set before each lookup so a break leaves the failing ID in place for the error message.
    int id;
    missingId: {
      id = R.id.hint_tv;
      TextView hintTv = rootView.findViewById(id);
      if (hintTv == null) {
        break missingId;
      }

      id = R.id.label_head_iv;
      CircleImageView labelHeadIv = rootView.findViewById(id);
      if (labelHeadIv == null) {
        break missingId;
      }

      id = R.id.label_tv;
      TextView labelTv = rootView.findViewById(id);
      if (labelTv == null) {
        break missingId;
      }

      id = R.id.reselect_tv;
      TextView reselectTv = rootView.findViewById(id);
      if (reselectTv == null) {
        break missingId;
      }

      // Reached only when all four views exist; the cast throws ClassCastException if the root is
      // not a ConstraintLayout.
      return new ItemSoulGirlLabelResultTopBinding((ConstraintLayout) rootView, hintTv, labelHeadIv,
          labelTv, reselectTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
