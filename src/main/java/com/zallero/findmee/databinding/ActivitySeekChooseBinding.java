/*
 * Binds the seek-choose layout: a ConstraintLayout root and seventeen child views, mostly
 * TextViews, plus a nested ConstraintLayout, three ImageViews, a LinearLayout and a plain View.
 * The inflate overloads inflate the layout and pass the root to bind. bind resolves each child by
 * id in a fixed order and builds the binding through the private constructor. If any child is
 * absent, it throws a NullPointerException naming the first id that was not found.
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
import com.wang.avi.AVLoadingIndicatorView;

public final class ActivitySeekChooseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AVLoadingIndicatorView av;

  /**
   * A nested ConstraintLayout found by id. It is separate from the root, which is the view passed
   * to bind.
   */
  @NonNull
  public final ConstraintLayout clText;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivDes;

  @NonNull
  public final LinearLayout llStartSeek;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvMySeek;

  @NonNull
  public final TextView tvStartSeek;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvTypeBeauty;

  @NonNull
  public final TextView tvTypeEmotion;

  @NonNull
  public final TextView tvTypeLocal;

  /**
   * Declared as plain View, so whatever view class carries the view_space id is accepted without a
   * cast.
   */
  @NonNull
  public final View viewSpace;

  /**
   * Private; bind is the only caller, and it passes the root cast to ConstraintLayout plus
   * seventeen non-null children.
   */
  private ActivitySeekChooseBinding(@NonNull ConstraintLayout rootView,
      @NonNull AVLoadingIndicatorView av, @NonNull ConstraintLayout clText,
      @NonNull ImageView ivBack, @NonNull ImageView ivBg, @NonNull ImageView ivDes,
      @NonNull LinearLayout llStartSeek, @NonNull TextView tvMoney, @NonNull TextView tvMore,
      @NonNull TextView tvMySeek, @NonNull TextView tvStartSeek, @NonNull TextView tvSubtitle,
      @NonNull TextView tvTitle, @NonNull TextView tvType, @NonNull TextView tvTypeBeauty,
      @NonNull TextView tvTypeEmotion, @NonNull TextView tvTypeLocal, @NonNull View viewSpace) {
    this.rootView = rootView;
    this.av = av;
    this.clText = clText;
    this.ivBack = ivBack;
    this.ivBg = ivBg;
    this.ivDes = ivDes;
    this.llStartSeek = llStartSeek;
    this.tvMoney = tvMoney;
    this.tvMore = tvMore;
    this.tvMySeek = tvMySeek;
    this.tvStartSeek = tvStartSeek;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
    this.tvTypeBeauty = tvTypeBeauty;
    this.tvTypeEmotion = tvTypeEmotion;
    this.tvTypeLocal = tvTypeLocal;
    this.viewSpace = viewSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view that was handed to bind, so it is the inflated layout root when reached
    // through inflate.
    return rootView;
  }

  @NonNull
  public static ActivitySeekChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySeekChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; parent only informs the layout params.
    View root = inflater.inflate(R.layout.activity_seek_choose, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySeekChooseBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported.
    int id;
    // Lookups follow the order below, and the first failure exits the block with id set to that
    // resource. If tv_type and tv_type_local were both missing, only tv_type is reported, because
    // tv_type_local is never tried.
    missingId: {
      id = R.id.av;
      AVLoadingIndicatorView av = rootView.findViewById(id);
      if (av == null) {
        break missingId;
      }

      id = R.id.cl_text;
      ConstraintLayout clText = rootView.findViewById(id);
      if (clText == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_des;
      ImageView ivDes = rootView.findViewById(id);
      if (ivDes == null) {
        break missingId;
      }

      id = R.id.ll_start_seek;
      LinearLayout llStartSeek = rootView.findViewById(id);
      if (llStartSeek == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_my_seek;
      TextView tvMySeek = rootView.findViewById(id);
      if (tvMySeek == null) {
        break missingId;
      }

      id = R.id.tv_start_seek;
      TextView tvStartSeek = rootView.findViewById(id);
      if (tvStartSeek == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = rootView.findViewById(id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_type_beauty;
      TextView tvTypeBeauty = rootView.findViewById(id);
      if (tvTypeBeauty == null) {
        break missingId;
      }

      id = R.id.tv_type_emotion;
      TextView tvTypeEmotion = rootView.findViewById(id);
      if (tvTypeEmotion == null) {
        break missingId;
      }

      id = R.id.tv_type_local;
      TextView tvTypeLocal = rootView.findViewById(id);
      if (tvTypeLocal == null) {
        break missingId;
      }

      id = R.id.view_space;
      View viewSpace = rootView.findViewById(id);
      if (viewSpace == null) {
        break missingId;
      }

      // The root cast happens only here, after all seventeen lookups succeed. A
      // non-ConstraintLayout root with every child present therefore throws ClassCastException
      // rather than the missing-view error.
      return new ActivitySeekChooseBinding((ConstraintLayout) rootView, av, clText, ivBack, ivBg,
          ivDes, llStartSeek, tvMoney, tvMore, tvMySeek, tvStartSeek, tvSubtitle, tvTitle, tvType,
          tvTypeBeauty, tvTypeEmotion, tvTypeLocal, viewSpace);
    }
    // id still holds the resource that failed, and getResourceName expands it into the full name
    // used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
