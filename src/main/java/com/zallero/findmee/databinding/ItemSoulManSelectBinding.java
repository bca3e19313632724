/*
 * Turns the item_soul_man_select layout into a holder of typed view references. inflate builds the
 * view tree from that layout and passes its root to bind. bind finds an ImageView and a TextView
 * by id and stores them, with the ConstraintLayout root, in final fields. Callers then use image
 * and positionTv directly and don't search the tree again.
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
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;

public final class ItemSoulManSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView positionTv;

  private ItemSoulManSelectBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView image,
      @NonNull TextView positionTv) {
    this.rootView = rootView;
    this.image = image;
    this.positionTv = positionTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSoulManSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSoulManSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only supplies layout parameters for
    // the root. Attaching is done by hand on the next lines, and passing attachToParent true with
    // a null parent fails in addView.
    View root = inflater.inflate(R.layout.item_soul_man_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSoulManSelectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before each lookup, so after a break it still holds the first id that was not
    // found. If both views are absent, the image id is reported, because the lookups run in
    // declaration order.
    missingId: {
      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.position_tv;
      TextView positionTv = rootView.findViewById(id);
      if (positionTv == null) {
        break missingId;
      }

      // This line runs only when both lookups succeed. The cast needs the layout's root to be a
      // ConstraintLayout; any other root type throws ClassCastException here.
      return new ItemSoulManSelectBinding((ConstraintLayout) rootView, image, positionTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
