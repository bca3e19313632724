/*
 * Binds the item_myphoto layout, whose root is a SquareItemLayout holding three images
 * (item_photo_close, iv_iscover, iv_photo) and a tv_verify text. Either inflate method ends in
 * bind, which finds the four children in that order and hands them to the private constructor.
 * getRoot returns the SquareItemLayout typed as such, so callers can use its own methods without a
 * cast.
 */
package com.zallero.findmee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;
import com.zallero.findmee.personal.widget.SquareItemLayout;

public final class ItemMyphotoBinding implements ViewBinding {
  @NonNull
  private final SquareItemLayout rootView;

  @NonNull
  public final ImageView itemPhotoClose;

  @NonNull
  public final ImageView ivIscover;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final TextView tvVerify;

  private ItemMyphotoBinding(@NonNull SquareItemLayout rootView,
      @NonNull ImageView itemPhotoClose, @NonNull ImageView ivIscover, @NonNull ImageView ivPhoto,
      @NonNull TextView tvVerify) {
    this.rootView = rootView;
    this.itemPhotoClose = itemPhotoClose;
    this.ivIscover = ivIscover;
    this.ivPhoto = ivPhoto;
    this.tvVerify = tvVerify;
  }

  @Override
  @NonNull
  public SquareItemLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyphotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyphotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams only; with attachToParent true, addView attaches the root
    // afterwards, and the returned binding is built on the root either way.
    View root = inflater.inflate(R.layout.item_myphoto, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws a NullPointerException naming the first id of item_photo_close, iv_iscover, iv_photo
   * and tv_verify that is absent from the view's subtree.
   */
  @NonNull
  public static ItemMyphotoBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the exception below.
    int id;
    missingId: {
      id = R.id.item_photo_close;
      ImageView itemPhotoClose = rootView.findViewById(id);
      if (itemPhotoClose == null) {
        break missingId;
      }

      id = R.id.iv_iscover;
      ImageView ivIscover = rootView.findViewById(id);
      if (ivIscover == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      ImageView ivPhoto = rootView.findViewById(id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.tv_verify;
      TextView tvVerify = rootView.findViewById(id);
      if (tvVerify == null) {
        break missingId;
      }

      // The root must be a SquareItemLayout. Even a view that contains all four children fails
      // this cast if its root has another class.
      return new ItemMyphotoBinding((SquareItemLayout) rootView, itemPhotoClose, ivIscover, ivPhoto,
          tvVerify);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
