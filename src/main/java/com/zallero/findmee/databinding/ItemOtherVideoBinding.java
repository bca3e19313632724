/*
 * Binds the item_other_video layout, a RelativeLayout root with three TextViews and two
 * ImageViews, to final fields. The inflate overloads create the tree and delegate to bind. bind
 * resolves each child by id in declaration order and builds the binding only when all five are
 * found. The first absent id is reported by its resource name in a NullPointerException.
 */
package com.zallero.findmee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;

public final class ItemOtherVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemPhotoStatus;

  @NonNull
  public final ImageView ivLove;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final TextView tvLoveCount;

  @NonNull
  public final TextView tvNum;

  private ItemOtherVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView itemPhotoStatus, @NonNull ImageView ivLove, @NonNull ImageView ivPhoto,
      @NonNull TextView tvLoveCount, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.itemPhotoStatus = itemPhotoStatus;
    this.ivLove = ivLove;
    this.ivPhoto = ivPhoto;
    this.tvLoveCount = tvLoveCount;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOtherVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOtherVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; attachment is done below by addView, which
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_other_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOtherVideoBinding bind(@NonNull View rootView) {
    // Holds the id being searched; on a break it names the missing view. For example, a tree
    // without tv_love_count stops there and reports tv_love_count, and tv_num is never checked.
    int id;
    missingId: {
      id = R.id.item_photo_status;
      // findViewById takes its type from the assignment, so a view with this id of an unrelated
      // type throws ClassCastException here rather than reaching the null check.
      TextView itemPhotoStatus = rootView.findViewById(id);
      if (itemPhotoStatus == null) {
        break missingId;
      }

      id = R.id.iv_love;
      ImageView ivLove = rootView.findViewById(id);
      if (ivLove == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      ImageView ivPhoto = rootView.findViewById(id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.tv_love_count;
      TextView tvLoveCount = rootView.findViewById(id);
      if (tvLoveCount == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a RelativeLayout.
      return new ItemOtherVideoBinding((RelativeLayout) rootView, itemPhotoStatus, ivLove, ivPhoto,
          tvLoveCount, tvNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
