/*
 * Binds the item_topic_comment layout, rooted at a ConstraintLayout, to twelve typed child views,
 * among them a custom circular avatar and a custom URL-aware comment TextView. inflate builds the
 * tree from the layout and hands it to bind. bind looks up each field by ID below the root and
 * either returns a fully populated, immutable holder or throws naming the first absent ID, so code
 * using a returned instance never has to null-check these fields.
 */
package com.zallero.findmee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;
import com.zallero.findmee.chat.ui.widget.CircleImageView;
import com.zallero.findmee.common.widget.AlxUrlTextView;

public final class ItemTopicCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivGood;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llGood;

  @NonNull
  public final TextView tvAge;

  /**
   * Declared as the custom AlxUrlTextView, not a plain TextView, so the layout must use that class
   * for tv_comment or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AlxUrlTextView tvComment;

  @NonNull
  public final TextView tvGood;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View vSexBg;

  private ItemTopicCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView ivAvatar, @NonNull ImageView ivGood, @NonNull ImageView ivSex,
      @NonNull View line, @NonNull LinearLayout llGood, @NonNull TextView tvAge,
      @NonNull AlxUrlTextView tvComment, @NonNull TextView tvGood, @NonNull TextView tvName,
      @NonNull TextView tvReason, @NonNull TextView tvTime, @NonNull View vSexBg) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivGood = ivGood;
    this.ivSex = ivSex;
    this.line = line;
    this.llGood = llGood;
    this.tvAge = tvAge;
    this.tvComment = tvComment;
    this.tvGood = tvGood;
    this.tvName = tvName;
    this.tvReason = tvReason;
    this.tvTime = tvTime;
    this.vSexBg = vSexBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopicCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes get no LayoutParams from a
    // container until a caller adds the view with its own params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopicCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while passing false lets the inflater derive LayoutParams from the parent
    // without adding the root; the explicit addView below handles attaching.
    View root = inflater.inflate(R.layout.item_topic_comment, parent, false);
    // attachToParent true with a null parent reaches addView on null and throws
    // NullPointerException, so callers that pass true must also pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopicCommentBinding bind(@NonNull View rootView) {
    // Breaks out at the first required view that is missing and reports its ID.
    int id;
    // The checks run in field declaration order, so when several views are absent the exception
    // names the first in this order: if both iv_sex and tv_time are missing, iv_sex is reported
    // and tv_time is never looked up.
    missingId: {
      id = R.id.iv_avatar;
      CircleImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_good;
      ImageView ivGood = rootView.findViewById(id);
      if (ivGood == null) {
        break missingId;
      }

      id = R.id.iv_sex;
      ImageView ivSex = rootView.findViewById(id);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_good;
      LinearLayout llGood = rootView.findViewById(id);
      if (llGood == null) {
        break missingId;
      }

      id = R.id.tv_age;
      TextView tvAge = rootView.findViewById(id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      AlxUrlTextView tvComment = rootView.findViewById(id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_good;
      TextView tvGood = rootView.findViewById(id);
      if (tvGood == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      TextView tvReason = rootView.findViewById(id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.v_sex_bg;
      View vSexBg = rootView.findViewById(id);
      if (vSexBg == null) {
        break missingId;
      }

      // The root is cast only after all twelve lookups succeed, so a root that is not a
      // ConstraintLayout surfaces as ClassCastException here, after any missing-ID exception would
      // already have been thrown.
      return new ItemTopicCommentBinding((ConstraintLayout) rootView, ivAvatar, ivGood, ivSex, line,
          llGood, tvAge, tvComment, tvGood, tvName, tvReason, tvTime, vSexBg);
    }
    // getResourceName turns the int ID back into its resource name so the exception message says
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
