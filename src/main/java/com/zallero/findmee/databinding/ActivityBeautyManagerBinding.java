/*
 * Gives typed access to the activity_beauty_manager layout: a ConstraintLayout root and nine child
 * views, among them a RecyclerView, a SeekBar and a TXCloudVideoView. Callers either inflate the
 * layout through one of the two inflate overloads, or pass an existing tree to bind. Either way,
 * bind resolves every child by id before the private constructor stores them. The binding
 * therefore only exists once all nine views were found.
 */
package com.zallero.findmee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;
import com.tencent.rtmp.ui.TXCloudVideoView;

public final class ActivityBeautyManagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clSetting;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView recyclerBeauty;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TXCloudVideoView trtcTcCloudView;

  @NonNull
  public final TextView tvHeight;

  @NonNull
  public final TextView tvLow;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvType;

  /**
   * Only bind calls this, and only with views it has already null-checked. So each public final
   * field is set once and stays non-null for the binding's lifetime.
   */
  private ActivityBeautyManagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSetting, @NonNull ImageView ivBack,
      @NonNull RecyclerView recyclerBeauty, @NonNull SeekBar seekBar,
      @NonNull TXCloudVideoView trtcTcCloudView, @NonNull TextView tvHeight, @NonNull TextView tvLow,
      @NonNull TextView tvTip, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.clSetting = clSetting;
    this.ivBack = ivBack;
    this.recyclerBeauty = recyclerBeauty;
    this.seekBar = seekBar;
    this.trtcTcCloudView = trtcTcCloudView;
    this.tvHeight = tvHeight;
    this.tvLow = tvLow;
    this.tvTip = tvTip;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBeautyManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBeautyManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root take layout params from that container
    // without joining it. Attaching is left to addView below, which requires parent to be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_beauty_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBeautyManagerBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Lookups run top to bottom in a fixed order. The first null breaks out of the block with id
    // still set to that lookup, so later views are not searched.
    missingId: {
      id = R.id.cl_setting;
      ConstraintLayout clSetting = rootView.findViewById(id);
      if (clSetting == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.recycler_beauty;
      RecyclerView recyclerBeauty = rootView.findViewById(id);
      if (recyclerBeauty == null) {
        break missingId;
      }

      id = R.id.seekBar;
      SeekBar seekBar = rootView.findViewById(id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.trtc_tc_cloud_view;
      // findViewById is generic, so this assignment casts the result. A view with this id but a
      // different class fails here with a ClassCastException rather than a missing-view error.
      TXCloudVideoView trtcTcCloudView = rootView.findViewById(id);
      if (trtcTcCloudView == null) {
        break missingId;
      }

      id = R.id.tv_height;
      TextView tvHeight = rootView.findViewById(id);
      if (tvHeight == null) {
        break missingId;
      }

      id = R.id.tv_low;
      TextView tvLow = rootView.findViewById(id);
      if (tvLow == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // The root passed to bind must itself be a ConstraintLayout, or this cast throws after all
      // nine lookups have succeeded.
      return new ActivityBeautyManagerBinding((ConstraintLayout) rootView, clSetting, ivBack,
          recyclerBeauty, seekBar, trtcTcCloudView, tvHeight, tvLow, tvTip, tvType);
    }
    // getResourceName turns the integer id into its package:type/name form, so the exception text
    // names the layout entry instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
