/*
 * Binds the dialog_both_info layout, rooted in a LinearLayout, to two CircleImageViews, a nested
 * LinearLayout, a RecyclerView and three TextViews. inflate leads into bind, which checks all
 * seven children by id in order and, if each is found, passes them to the private constructor;
 * otherwise it throws naming the first missing id.
 */
package com.zallero.findmee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;
import com.mm.framework.widget.CircleImageView;

public final class DialogBothInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView circleIv1;

  @NonNull
  public final CircleImageView circleIv2;

  @NonNull
  public final LinearLayout llHead;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView tvCheckInfo;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvIntimate;

  /**
   * Private so that only bind creates instances; circleIv1 and circleIv2 share a type, so swapping
   * them at the call in bind would compile yet bind each field to the other's view.
   */
  private DialogBothInfoBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView circleIv1, @NonNull CircleImageView circleIv2,
      @NonNull LinearLayout llHead, @NonNull RecyclerView recyclerview,
      @NonNull TextView tvCheckInfo, @NonNull TextView tvDay, @NonNull TextView tvIntimate) {
    this.rootView = rootView;
    this.circleIv1 = circleIv1;
    this.circleIv2 = circleIv2;
    this.llHead = llHead;
    this.recyclerview = recyclerview;
    this.tvCheckInfo = tvCheckInfo;
    this.tvDay = tvDay;
    this.tvIntimate = tvIntimate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBothInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBothInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the LinearLayout root, not the parent, reaches bind;
    // attachToParent true then adds it by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_both_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBothInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below with its id.
    int id;
    // Seven lookups in the listed order; if circle_iv_2 is missing, the second check breaks with
    // id at R.id.circle_iv_2, and later views are never checked.
    missingId: {
      id = R.id.circle_iv_1;
      CircleImageView circleIv1 = rootView.findViewById(id);
      if (circleIv1 == null) {
        break missingId;
      }

      id = R.id.circle_iv_2;
      CircleImageView circleIv2 = rootView.findViewById(id);
      if (circleIv2 == null) {
        break missingId;
      }

      id = R.id.ll_head;
      LinearLayout llHead = rootView.findViewById(id);
      if (llHead == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.tv_check_info;
      TextView tvCheckInfo = rootView.findViewById(id);
      if (tvCheckInfo == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = rootView.findViewById(id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_intimate;
      TextView tvIntimate = rootView.findViewById(id);
      if (tvIntimate == null) {
        break missingId;
      }

      // The root must be a LinearLayout, the same type as llHead; any other root type throws
      // ClassCastException here.
      return new DialogBothInfoBinding((LinearLayout) rootView, circleIv1, circleIv2, llHead,
          recyclerview, tvCheckInfo, tvDay, tvIntimate);
    }
    // Turns the saved id into its full resource name so the message shows which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
