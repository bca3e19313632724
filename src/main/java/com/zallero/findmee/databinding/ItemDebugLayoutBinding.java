/*
 * Binds item_debug_layout, a LinearLayout root with 24 required child views: images, text views,
 * nested layouts, one plain View and one DebugImageView. inflate builds the tree and defers to
 * bind. bind finds each child by id in the order the fields are declared, stops at the first
 * missing one and throws with its resource name. Otherwise it passes all 24 plus the root to the
 * private constructor in that same order, and callers then read views straight off the public
 * final fields.
 */
package com.zallero.findmee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;
import com.zallero.findmee.common.widget.ninegrid4.DebugImageView;

public final class ItemDebugLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cirheadpho;

  /**
   * itemDebugBrow1 through itemDebugBrow5 are five separate fields bound from ids item_debug_brow1
   * to item_debug_brow5. The binding offers no array or list over them, so code touching all five
   * must name each one.
   */
  @NonNull
  public final ImageView itemDebugBrow1;

  @NonNull
  public final ImageView itemDebugBrow2;

  @NonNull
  public final ImageView itemDebugBrow3;

  @NonNull
  public final ImageView itemDebugBrow4;

  @NonNull
  public final ImageView itemDebugBrow5;

  @NonNull
  public final TextView itemDebugDistanceText;

  @NonNull
  public final ImageView itemDebugLikeImage;

  @NonNull
  public final TextView itemDebugLikeText;

  @NonNull
  public final RelativeLayout itemDebugPhotoLayout;

  @NonNull
  public final TextView itemTrendsAge;

  /**
   * Declared as a plain View, so only View methods are available without a cast. The lookup
   * accepts whatever View subclass the layout uses under item_trends_age_bg.
   */
  @NonNull
  public final View itemTrendsAgeBg;

  @NonNull
  public final ImageView itemTrendsAgeImage;

  @NonNull
  public final TextView itemTrendsFollow;

  @NonNull
  public final ImageView itemTrendsVideoPlay;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final LinearLayout llReason;

  /**
   * Typed ConstraintLayout despite its ll prefix. The element with id ll_useroperation must be a
   * ConstraintLayout or the lookup throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout llUseroperation;

  /**
   * DebugImageView is the project's class from common.widget.ninegrid4. The element with id nine
   * must be that class or a subclass.
   */
  @NonNull
  public final DebugImageView nine;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvReson;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters follow the field order exactly. Many share the type ImageView or TextView, so
   * swapping two arguments would still compile but bind the wrong views. Keep this list, the
   * assignments below and the call in bind aligned.
   */
  private ItemDebugLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView cirheadpho,
      @NonNull ImageView itemDebugBrow1, @NonNull ImageView itemDebugBrow2,
      @NonNull ImageView itemDebugBrow3, @NonNull ImageView itemDebugBrow4,
      @NonNull ImageView itemDebugBrow5, @NonNull TextView itemDebugDistanceText,
      @NonNull ImageView itemDebugLikeImage, @NonNull TextView itemDebugLikeText,
      @NonNull RelativeLayout itemDebugPhotoLayout, @NonNull TextView itemTrendsAge,
      @NonNull View itemTrendsAgeBg, @NonNull ImageView itemTrendsAgeImage,
      @NonNull TextView itemTrendsFollow, @NonNull ImageView itemTrendsVideoPlay,
      @NonNull ImageView ivDelete, @NonNull ImageView ivMore, @NonNull LinearLayout llReason,
      @NonNull ConstraintLayout llUseroperation, @NonNull DebugImageView nine,
      @NonNull TextView tvNickname, @NonNull TextView tvReson, @NonNull TextView tvShare,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cirheadpho = cirheadpho;
    this.itemDebugBrow1 = itemDebugBrow1;
    this.itemDebugBrow2 = itemDebugBrow2;
    this.itemDebugBrow3 = itemDebugBrow3;
    this.itemDebugBrow4 = itemDebugBrow4;
    this.itemDebugBrow5 = itemDebugBrow5;
    this.itemDebugDistanceText = itemDebugDistanceText;
    this.itemDebugLikeImage = itemDebugLikeImage;
    this.itemDebugLikeText = itemDebugLikeText;
    this.itemDebugPhotoLayout = itemDebugPhotoLayout;
    this.itemTrendsAge = itemTrendsAge;
    this.itemTrendsAgeBg = itemTrendsAgeBg;
    this.itemTrendsAgeImage = itemTrendsAgeImage;
    this.itemTrendsFollow = itemTrendsFollow;
    this.itemTrendsVideoPlay = itemTrendsVideoPlay;
    this.ivDelete = ivDelete;
    this.ivMore = ivMore;
    this.llReason = llReason;
    this.llUseroperation = llUseroperation;
    this.nine = nine;
    this.tvNickname = tvNickname;
    this.tvReson = tvReson;
    this.tvShare = tvShare;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Calls the three-argument form with a null parent and no attaching. The caller must add
   * getRoot() to a container itself.
   */
  @NonNull
  public static ItemDebugLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDebugLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here: a given parent only supplies layout params, and the explicit
    // addView that follows is what attaches the view. A null parent with attachToParent true
    // throws at addView.
    View root = inflater.inflate(R.layout.item_debug_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDebugLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The 24 lookups run in sequence, and each assigns id before calling findViewById so that, on
    // a break, id names the missing view. For example, if item_debug_brow3 is absent, the block
    // exits after cirheadpho, brow1 and brow2 succeed. The message then names item_debug_brow3
    // even if later ids are missing too.
    missingId: {
      id = R.id.cirheadpho;
      ImageView cirheadpho = rootView.findViewById(id);
      if (cirheadpho == null) {
        break missingId;
      }

      id = R.id.item_debug_brow1;
      ImageView itemDebugBrow1 = rootView.findViewById(id);
      if (itemDebugBrow1 == null) {
        break missingId;
      }

      id = R.id.item_debug_brow2;
      ImageView itemDebugBrow2 = rootView.findViewById(id);
      if (itemDebugBrow2 == null) {
        break missingId;
      }

      id = R.id.item_debug_brow3;
      ImageView itemDebugBrow3 = rootView.findViewById(id);
      if (itemDebugBrow3 == null) {
        break missingId;
      }

      id = R.id.item_debug_brow4;
      ImageView itemDebugBrow4 = rootView.findViewById(id);
      if (itemDebugBrow4 == null) {
        break missingId;
      }

      id = R.id.item_debug_brow5;
      ImageView itemDebugBrow5 = rootView.findViewById(id);
      if (itemDebugBrow5 == null) {
        break missingId;
      }

      id = R.id.item_debug_distance_text;
      TextView itemDebugDistanceText = rootView.findViewById(id);
      if (itemDebugDistanceText == null) {
        break missingId;
      }

      id = R.id.item_debug_like_image;
      ImageView itemDebugLikeImage = rootView.findViewById(id);
      if (itemDebugLikeImage == null) {
        break missingId;
      }

      id = R.id.item_debug_like_text;
      TextView itemDebugLikeText = rootView.findViewById(id);
      if (itemDebugLikeText == null) {
        break missingId;
      }

      id = R.id.item_debug_photo_layout;
      RelativeLayout itemDebugPhotoLayout = rootView.findViewById(id);
      if (itemDebugPhotoLayout == null) {
        break missingId;
      }

      id = R.id.item_trends_age;
      TextView itemTrendsAge = rootView.findViewById(id);
      if (itemTrendsAge == null) {
        break missingId;
      }

      id = R.id.item_trends_age_bg;
      // Any View subclass satisfies this lookup because the target type is View itself, so only
      // absence can fail it.
      View itemTrendsAgeBg = rootView.findViewById(id);
      if (itemTrendsAgeBg == null) {
        break missingId;
      }

      id = R.id.item_trends_age_image;
      ImageView itemTrendsAgeImage = rootView.findViewById(id);
      if (itemTrendsAgeImage == null) {
        break missingId;
      }

      id = R.id.item_trends_follow;
      TextView itemTrendsFollow = rootView.findViewById(id);
      if (itemTrendsFollow == null) {
        break missingId;
      }

      id = R.id.item_trends_video_play;
      ImageView itemTrendsVideoPlay = rootView.findViewById(id);
      if (itemTrendsVideoPlay == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.ll_reason;
      LinearLayout llReason = rootView.findViewById(id);
      if (llReason == null) {
        break missingId;
      }

      id = R.id.ll_useroperation;
      // For typed lookups like this one, the generic result of findViewById is cast on assignment.
      // A view of the wrong class under this id therefore throws ClassCastException here rather
      // than being reported as missing.
      ConstraintLayout llUseroperation = rootView.findViewById(id);
      if (llUseroperation == null) {
        break missingId;
      }

      id = R.id.nine;
      DebugImageView nine = rootView.findViewById(id);
      if (nine == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_reson;
      TextView tvReson = rootView.findViewById(id);
      if (tvReson == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = rootView.findViewById(id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout. Binding a view whose root is another type throws
      // ClassCastException, but only after all 24 children were found.
      return new ItemDebugLayoutBinding((LinearLayout) rootView, cirheadpho, itemDebugBrow1,
          itemDebugBrow2, itemDebugBrow3, itemDebugBrow4, itemDebugBrow5, itemDebugDistanceText,
          itemDebugLikeImage, itemDebugLikeText, itemDebugPhotoLayout, itemTrendsAge,
          itemTrendsAgeBg, itemTrendsAgeImage, itemTrendsFollow, itemTrendsVideoPlay, ivDelete,
          ivMore, llReason, llUseroperation, nine, tvNickname, tvReson, tvShare, tvTitle);
    }
    // The resulting NullPointerException carries the full resource name in package:type/entry
    // form, e.g. ending in id/tv_title when tv_title alone is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
