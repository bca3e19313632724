/*
 * Gives typed access to the 22 child views of the item_my_trend layout, whose root is a
 * LinearLayout. The children include title, tag, publish-time, reson and share texts, good, bad
 * and message texts with their icons and containers, trend-type, video-play, mask and delete
 * images, a MultiImageView named nine, and a RoundButton named rbLockhint. Callers reach it either
 * by inflating through inflate, which ends in bind, or by calling bind on an existing view. bind
 * looks the children up one at a time in a fixed order and stops at the first absent one. Only
 * when all 22 are found does the private constructor store them in final fields.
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
import com.zallero.findmee.common.widget.ninegrid4.MultiImageView;
import com.mm.framework.widget.RoundButton;

public final class ItemMyTrendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * clGood and llUseroperation are both held as ConstraintLayout, so their layout elements must be
   * of that class for the typed lookups in bind to succeed.
   */
  @NonNull
  public final ConstraintLayout clGood;

  @NonNull
  public final ImageView itemTrendsVideoPlay;

  @NonNull
  public final ImageView ivBad;

  @NonNull
  public final ImageView ivGood;

  @NonNull
  public final ImageView ivMask;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final ImageView ivTrendType;

  @NonNull
  public final LinearLayout llBad;

  @NonNull
  public final LinearLayout llMessage;

  @NonNull
  public final ConstraintLayout llUseroperation;

  @NonNull
  public final ImageView myTrendDelete;

  /**
   * Its type comes from the ninegrid4 widget package. bind only locates this view and does not
   * touch its content.
   */
  @NonNull
  public final MultiImageView nine;

  @NonNull
  public final RoundButton rbLockhint;

  @NonNull
  public final RelativeLayout rlMask;

  @NonNull
  public final TextView tvBad;

  @NonNull
  public final TextView tvGood;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvPublishTime;

  @NonNull
  public final TextView tvReson;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters follow the same order in which bind finds the views. Several neighbours share a
   * type, such as the six ImageViews from itemTrendsVideoPlay to ivTrendType and the seven
   * TextViews from tvBad to tvTitle, so swapping two of them in the call or the parameter list
   * would still compile but store the wrong views.
   */
  private ItemMyTrendBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clGood,
      @NonNull ImageView itemTrendsVideoPlay, @NonNull ImageView ivBad, @NonNull ImageView ivGood,
      @NonNull ImageView ivMask, @NonNull ImageView ivMessage, @NonNull ImageView ivTrendType,
      @NonNull LinearLayout llBad, @NonNull LinearLayout llMessage,
      @NonNull ConstraintLayout llUseroperation, @NonNull ImageView myTrendDelete,
      @NonNull MultiImageView nine, @NonNull RoundButton rbLockhint, @NonNull RelativeLayout rlMask,
      @NonNull TextView tvBad, @NonNull TextView tvGood, @NonNull TextView tvMessage,
      @NonNull TextView tvPublishTime, @NonNull TextView tvReson, @NonNull TextView tvShare,
      @NonNull TextView tvTag, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clGood = clGood;
    this.itemTrendsVideoPlay = itemTrendsVideoPlay;
    this.ivBad = ivBad;
    this.ivGood = ivGood;
    this.ivMask = ivMask;
    this.ivMessage = ivMessage;
    this.ivTrendType = ivTrendType;
    this.llBad = llBad;
    this.llMessage = llMessage;
    this.llUseroperation = llUseroperation;
    this.myTrendDelete = myTrendDelete;
    this.nine = nine;
    this.rbLockhint = rbLockhint;
    this.rlMask = rlMask;
    this.tvBad = tvBad;
    this.tvGood = tvGood;
    this.tvMessage = tvMessage;
    this.tvPublishTime = tvPublishTime;
    this.tvReson = tvReson;
    this.tvShare = tvShare;
    this.tvTag = tvTag;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyTrendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyTrendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot as false and then calling addView keeps the returned binding built on
    // the LinearLayout root instead of the parent.
    View root = inflater.inflate(R.layout.item_my_trend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds all 22 ids. The lookups run in the order written, so
   * with a layout missing both iv_mask and tv_tag the exception reports iv_mask, and the remaining
   * lookups are skipped.
   */
  @NonNull
  public static ItemMyTrendBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the exception below.
    int id;
    missingId: {
      // Each id assignment precedes its lookup, so when the block is left early, id names the view
      // that caused the break.
      id = R.id.cl_good;
      ConstraintLayout clGood = rootView.findViewById(id);
      if (clGood == null) {
        break missingId;
      }

      id = R.id.item_trends_video_play;
      ImageView itemTrendsVideoPlay = rootView.findViewById(id);
      if (itemTrendsVideoPlay == null) {
        break missingId;
      }

      id = R.id.iv_bad;
      ImageView ivBad = rootView.findViewById(id);
      if (ivBad == null) {
        break missingId;
      }

      id = R.id.iv_good;
      ImageView ivGood = rootView.findViewById(id);
      if (ivGood == null) {
        break missingId;
      }

      id = R.id.iv_mask;
      ImageView ivMask = rootView.findViewById(id);
      if (ivMask == null) {
        break missingId;
      }

      id = R.id.iv_message;
      ImageView ivMessage = rootView.findViewById(id);
      if (ivMessage == null) {
        break missingId;
      }

      id = R.id.iv_trend_type;
      ImageView ivTrendType = rootView.findViewById(id);
      if (ivTrendType == null) {
        break missingId;
      }

      id = R.id.ll_bad;
      LinearLayout llBad = rootView.findViewById(id);
      if (llBad == null) {
        break missingId;
      }

      id = R.id.ll_message;
      LinearLayout llMessage = rootView.findViewById(id);
      if (llMessage == null) {
        break missingId;
      }

      id = R.id.ll_useroperation;
      ConstraintLayout llUseroperation = rootView.findViewById(id);
      if (llUseroperation == null) {
        break missingId;
      }

      id = R.id.my_trend_delete;
      ImageView myTrendDelete = rootView.findViewById(id);
      if (myTrendDelete == null) {
        break missingId;
      }

      id = R.id.nine;
      // The lookup assigns straight to a MultiImageView. If nine has another class in the layout,
      // ClassCastException is thrown here, not the missing-view exception.
      MultiImageView nine = rootView.findViewById(id);
      if (nine == null) {
        break missingId;
      }

      id = R.id.rb_lockhint;
      // Likewise typed as RoundButton, so the rb_lockhint element must be of that class.
      RoundButton rbLockhint = rootView.findViewById(id);
      if (rbLockhint == null) {
        break missingId;
      }

      id = R.id.rl_mask;
      RelativeLayout rlMask = rootView.findViewById(id);
      if (rlMask == null) {
        break missingId;
      }

      id = R.id.tv_bad;
      TextView tvBad = rootView.findViewById(id);
      if (tvBad == null) {
        break missingId;
      }

      id = R.id.tv_good;
      TextView tvGood = rootView.findViewById(id);
      if (tvGood == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_publish_time;
      TextView tvPublishTime = rootView.findViewById(id);
      if (tvPublishTime == null) {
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

      id = R.id.tv_tag;
      TextView tvTag = rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all 22 lookups have returned non-null. The root cast still requires a
      // LinearLayout and throws ClassCastException otherwise.
      return new ItemMyTrendBinding((LinearLayout) rootView, clGood, itemTrendsVideoPlay, ivBad,
          ivGood, ivMask, ivMessage, ivTrendType, llBad, llMessage, llUseroperation, myTrendDelete,
          nine, rbLockhint, rlMask, tvBad, tvGood, tvMessage, tvPublishTime, tvReson, tvShare, tvTag,
          tvTitle);
    }
    // Converts the failing id to its resource name, which is the only detail the exception gives
    // about what went wrong.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
