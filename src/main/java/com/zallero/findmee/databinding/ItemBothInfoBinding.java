/*
 * Holds typed references to the views of the item_both_info layout: a RelativeLayout root with
 * three ImageViews and six TextViews. Callers can inflate the layout through either inflate
 * method, and both end in bind, or they can call bind on a view tree they already have. bind looks
 * up each child under the root and builds the object only when all nine are found, so every public
 * field is non-null once construction succeeds.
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

public final class ItemBothInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivHeard;

  @NonNull
  public final ImageView ivLine;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final TextView tvText11;

  @NonNull
  public final TextView tvText12;

  @NonNull
  public final TextView tvText13;

  @NonNull
  public final TextView tvText21;

  @NonNull
  public final TextView tvText31;

  @NonNull
  public final TextView tvTime;

  /**
   * Private so that instances come only from bind, after it has checked that each argument exists.
   */
  private ItemBothInfoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivHeard,
      @NonNull ImageView ivLine, @NonNull ImageView ivType, @NonNull TextView tvText11,
      @NonNull TextView tvText12, @NonNull TextView tvText13, @NonNull TextView tvText21,
      @NonNull TextView tvText31, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivHeard = ivHeard;
    this.ivLine = ivLine;
    this.ivType = ivType;
    this.tvText11 = tvText11;
    this.tvText12 = tvText12;
    this.tvText13 = tvText13;
    this.tvText21 = tvText21;
    this.tvText31 = tvText31;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBothInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes have no container to build
    // LayoutParams from; use the three-argument form when the item will sit inside a ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBothInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching: the parent still supplies LayoutParams, but the call
    // returns the inflated view rather than the parent, which is what bind needs. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_both_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBothInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in this order and stop at the first missing view. For example, if iv_heard is
    // found but iv_line is not, id still holds R.id.iv_line at the break and the message names it,
    // while iv_type and later ids are never searched.
    missingId: {
      id = R.id.iv_heard;
      ImageView ivHeard = rootView.findViewById(id);
      if (ivHeard == null) {
        break missingId;
      }

      id = R.id.iv_line;
      ImageView ivLine = rootView.findViewById(id);
      if (ivLine == null) {
        break missingId;
      }

      id = R.id.iv_type;
      ImageView ivType = rootView.findViewById(id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.tv_text_1_1;
      TextView tvText11 = rootView.findViewById(id);
      if (tvText11 == null) {
        break missingId;
      }

      id = R.id.tv_text_1_2;
      TextView tvText12 = rootView.findViewById(id);
      if (tvText12 == null) {
        break missingId;
      }

      id = R.id.tv_text_1_3;
      TextView tvText13 = rootView.findViewById(id);
      if (tvText13 == null) {
        break missingId;
      }

      id = R.id.tv_text_2_1;
      TextView tvText21 = rootView.findViewById(id);
      if (tvText21 == null) {
        break missingId;
      }

      id = R.id.tv_text_3_1;
      TextView tvText31 = rootView.findViewById(id);
      if (tvText31 == null) {
        break missingId;
      }

      // The tv_time id is also used by the call-record layout; the search is confined to this
      // root, so the same id elsewhere does not interfere.
      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; any other root type throws
      // ClassCastException here rather than a NullPointerException.
      return new ItemBothInfoBinding((RelativeLayout) rootView, ivHeard, ivLine, ivType, tvText11,
          tvText12, tvText13, tvText21, tvText31, tvTime);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
