/*
 * Binds the activity_seek_main_girl layout to typed fields so callers can reach its views without
 * repeated lookups. Both inflate methods end in bind, and a caller with an already inflated root
 * can call bind directly. bind looks up each required child by ID and stops at the first one it
 * cannot find, throwing an error that carries that ID's resource name. If every view is found, all
 * of them go to the private constructor. The object holds no other state, and getRoot returns the
 * same RelativeLayout that clParent refers to.
 */
package com.zallero.findmee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * Holds one final reference per required view; each is set once in the constructor and is
 * non-null, because bind rejects any missing view before construction.
 */
public final class ActivitySeekMainGirlBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same object as clParent.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AVLoadingIndicatorView av;

  /**
   * Not found by ID: bind casts the root view itself, so this field and getRoot refer to one
   * object.
   */
  @NonNull
  public final RelativeLayout clParent;

  @NonNull
  public final FrameLayout flTitle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDes;

  @NonNull
  public final ImageView ivNotEmptyTop;

  @NonNull
  public final ImageView ivTopPic;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final LinearLayout llStartSeek;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView tvMySeek;

  @NonNull
  public final TextView tvStartSeek;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View view;

  @NonNull
  public final View viewSpace;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument.
   */
  private ActivitySeekMainGirlBinding(@NonNull RelativeLayout rootView,
      @NonNull AVLoadingIndicatorView av, @NonNull RelativeLayout clParent,
      @NonNull FrameLayout flTitle, @NonNull ImageView ivBack, @NonNull ImageView ivDes,
      @NonNull ImageView ivNotEmptyTop, @NonNull ImageView ivTopPic, @NonNull ImageView ivVideo,
      @NonNull LinearLayout llButton, @NonNull LinearLayout llStartSeek,
      @NonNull RecyclerView recyclerview, @NonNull TextView tvMySeek,
      @NonNull TextView tvStartSeek, @NonNull TextView tvTip, @NonNull TextView tvTitle,
      @NonNull View view, @NonNull View viewSpace) {
    this.rootView = rootView;
    this.av = av;
    this.clParent = clParent;
    this.flTitle = flTitle;
    this.ivBack = ivBack;
    this.ivDes = ivDes;
    this.ivNotEmptyTop = ivNotEmptyTop;
    this.ivTopPic = ivTopPic;
    this.ivVideo = ivVideo;
    this.llButton = llButton;
    this.llStartSeek = llStartSeek;
    this.recyclerview = recyclerview;
    this.tvMySeek = tvMySeek;
    this.tvStartSeek = tvStartSeek;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
    this.view = view;
    this.viewSpace = viewSpace;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and is attached nowhere.
   */
  @NonNull
  public static ActivitySeekMainGirlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySeekMainGirlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets LayoutInflater build layout params for the
    // root from that parent without adding it; attachment, if wanted, happens in the next step
    // instead.
    View root = inflater.inflate(R.layout.activity_seek_main_girl, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySeekMainGirlBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after any break it still holds the ID whose
    // lookup just failed.
    int id;
    missingId: {
      // Each step assigns id before calling findViewById, and that order lets the error path name
      // the exact view that is missing; findViewById searches the root and all its descendants.
      id = R.id.av;
      AVLoadingIndicatorView av = (AVLoadingIndicatorView) rootView.findViewById(id);
      if (av == null) {
        break missingId;
      }

      // Cast without a null check; a root that is not a RelativeLayout fails here with
      // ClassCastException instead of the missing-view error.
      RelativeLayout clParent = (RelativeLayout) rootView;

      id = R.id.fl_title;
      FrameLayout flTitle = (FrameLayout) rootView.findViewById(id);
      if (flTitle == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_des;
      ImageView ivDes = (ImageView) rootView.findViewById(id);
      if (ivDes == null) {
        break missingId;
      }

      id = R.id.iv_not_empty_top;
      ImageView ivNotEmptyTop = (ImageView) rootView.findViewById(id);
      if (ivNotEmptyTop == null) {
        break missingId;
      }

      id = R.id.iv_top_pic;
      ImageView ivTopPic = (ImageView) rootView.findViewById(id);
      if (ivTopPic == null) {
        break missingId;
      }

      id = R.id.iv_video;
      ImageView ivVideo = (ImageView) rootView.findViewById(id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.ll_button;
      LinearLayout llButton = (LinearLayout) rootView.findViewById(id);
      if (llButton == null) {
        break missingId;
      }

      id = R.id.ll_start_seek;
      LinearLayout llStartSeek = (LinearLayout) rootView.findViewById(id);
      if (llStartSeek == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = (RecyclerView) rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.tv_my_seek;
      TextView tvMySeek = (TextView) rootView.findViewById(id);
      if (tvMySeek == null) {
        break missingId;
      }

      id = R.id.tv_start_seek;
      TextView tvStartSeek = (TextView) rootView.findViewById(id);
      if (tvStartSeek == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = (TextView) rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view;
      // Looked up as a plain View, so no cast can fail here or for viewSpace.
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view_space;
      View viewSpace = rootView.findViewById(id);
      if (viewSpace == null) {
        break missingId;
      }

      return new ActivitySeekMainGirlBinding((RelativeLayout) rootView, av, clParent, flTitle,
          ivBack, ivDes, ivNotEmptyTop, ivTopPic, ivVideo, llButton, llStartSeek, recyclerview,
          tvMySeek, tvStartSeek, tvTip, tvTitle, view, viewSpace);
    }
    // Reached only through a break. getResourceName turns the numeric ID into a qualified name of
    // the form package:id/entry, so a missing iv_back, for example, is reported by name rather
    // than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
