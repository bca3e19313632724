/*
 * Gives typed access to the ten children of the love-story list item layout, under a
 * ConstraintLayout root. Inflation and binding are split so a caller can also bind a view tree it
 * already holds. inflate always ends in bind, which resolves every child by id before the private
 * constructor runs, so an instance never carries a null field.
 */
package com.zallero.findmee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;
import com.mm.framework.widget.CircleImageView;

public final class ItemLoveStoryListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvPic;

  /**
   * Unlike the CircleImageView used by the comment and my-story bindings, this one is imported
   * from com.mm.framework.widget. The layout must therefore use that class under iv_avatar_left
   * and iv_avatar_right.
   */
  @NonNull
  public final CircleImageView ivAvatarLeft;

  @NonNull
  public final CircleImageView ivAvatarRight;

  @NonNull
  public final ImageView ivHeard;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvNameLady;

  @NonNull
  public final TextView tvNameMan;

  @NonNull
  public final TextView tvWish;

  /**
   * Takes the views in the same order bind finds them. Only bind calls it, after every lookup has
   * returned non-null.
   */
  private ItemLoveStoryListBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cvPic,
      @NonNull CircleImageView ivAvatarLeft, @NonNull CircleImageView ivAvatarRight,
      @NonNull ImageView ivHeard, @NonNull ImageView ivPic, @NonNull TextView tvContent,
      @NonNull TextView tvLike, @NonNull TextView tvNameLady, @NonNull TextView tvNameMan,
      @NonNull TextView tvWish) {
    this.rootView = rootView;
    this.cvPic = cvPic;
    this.ivAvatarLeft = ivAvatarLeft;
    this.ivAvatarRight = ivAvatarRight;
    this.ivHeard = ivHeard;
    this.ivPic = ivPic;
    this.tvContent = tvContent;
    this.tvLike = tvLike;
    this.tvNameLady = tvNameLady;
    this.tvNameMan = tvNameMan;
    this.tvWish = tvWish;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoveStoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoveStoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater give the root layout params from
    // that parent, while the add itself is left to the caller or the line below.
    View root = inflater.inflate(R.layout.item_love_story_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoveStoryListBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; the first missing one is reported by its id.
    int id;
    // With ten required lookups, the reported id is the earliest missing one in this order. A
    // layout lacking both tv_like and tv_wish fails on tv_like, and tv_wish is never checked.
    missingId: {
      id = R.id.cv_pic;
      CardView cvPic = rootView.findViewById(id);
      if (cvPic == null) {
        break missingId;
      }

      id = R.id.iv_avatar_left;
      CircleImageView ivAvatarLeft = rootView.findViewById(id);
      if (ivAvatarLeft == null) {
        break missingId;
      }

      id = R.id.iv_avatar_right;
      CircleImageView ivAvatarRight = rootView.findViewById(id);
      if (ivAvatarRight == null) {
        break missingId;
      }

      id = R.id.iv_heard;
      ImageView ivHeard = rootView.findViewById(id);
      if (ivHeard == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      ImageView ivPic = rootView.findViewById(id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_like;
      TextView tvLike = rootView.findViewById(id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tv_name_lady;
      TextView tvNameLady = rootView.findViewById(id);
      if (tvNameLady == null) {
        break missingId;
      }

      id = R.id.tv_name_man;
      TextView tvNameMan = rootView.findViewById(id);
      if (tvNameMan == null) {
        break missingId;
      }

      id = R.id.tv_wish;
      TextView tvWish = rootView.findViewById(id);
      if (tvWish == null) {
        break missingId;
      }

      return new ItemLoveStoryListBinding((ConstraintLayout) rootView, cvPic, ivAvatarLeft,
          ivAvatarRight, ivHeard, ivPic, tvContent, tvLike, tvNameLady, tvNameMan, tvWish);
    }
    // The break lands here with id set by the failing step. getResourceName expands it to
    // package:type/entry form, ending in id/tv_like for the case above, and that name is appended
    // to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
