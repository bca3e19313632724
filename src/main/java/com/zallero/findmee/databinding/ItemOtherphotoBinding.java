/*
 * Binds the item_otherphoto layout, whose root is a SquareItemLayout from this app, and exposes a
 * RoundButton and two ImageViews. inflate creates the tree from R.layout.item_otherphoto and
 * passes it to bind. bind requires all three children by id and throws a NullPointerException
 * naming the first one it cannot find.
 */
package com.zallero.findmee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;
import com.zallero.findmee.personal.widget.SquareItemLayout;
import com.mm.framework.widget.RoundButton;

public final class ItemOtherphotoBinding implements ViewBinding {
  /**
   * Typed as SquareItemLayout, so getRoot returns that type and callers need no cast.
   */
  @NonNull
  private final SquareItemLayout rootView;

  @NonNull
  public final RoundButton itemPhotoStatus;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final ImageView ivPhotoType;

  private ItemOtherphotoBinding(@NonNull SquareItemLayout rootView,
      @NonNull RoundButton itemPhotoStatus, @NonNull ImageView ivPhoto,
      @NonNull ImageView ivPhotoType) {
    this.rootView = rootView;
    this.itemPhotoStatus = itemPhotoStatus;
    this.ivPhoto = ivPhoto;
    this.ivPhotoType = ivPhotoType;
  }

  @Override
  @NonNull
  public SquareItemLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOtherphotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOtherphotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the parent must be non-null, because addView is called on it after
    // inflation.
    View root = inflater.inflate(R.layout.item_otherphoto, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOtherphotoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item_photo_status;
      // item_photo_status is typed as RoundButton here, while ItemOtherVideoBinding types the same
      // id as TextView; each binding casts only within its own layout's tree.
      RoundButton itemPhotoStatus = rootView.findViewById(id);
      if (itemPhotoStatus == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      ImageView ivPhoto = rootView.findViewById(id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.iv_photo_type;
      ImageView ivPhotoType = rootView.findViewById(id);
      if (ivPhotoType == null) {
        break missingId;
      }

      // Throws ClassCastException here if the inflated root is not a SquareItemLayout.
      return new ItemOtherphotoBinding((SquareItemLayout) rootView, itemPhotoStatus, ivPhoto,
          ivPhotoType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
