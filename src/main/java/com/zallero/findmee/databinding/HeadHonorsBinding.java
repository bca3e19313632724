/*
 * Exposes the honors header layout's views as typed fields: two head images, the small head's
 * FrameLayout wrapper, the id and name TextViews, and a plain View. Either inflate overload
 * inflates the layout and passes the root to bind. bind finds the six children in declaration
 * order and stops at the first absent one with an exception naming its resource. Otherwise it
 * returns a binding that holds the ConstraintLayout root.
 */
package com.zallero.findmee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;

public final class HeadHonorsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView headHonorsBigHead;

  @NonNull
  public final TextView headHonorsId;

  @NonNull
  public final TextView headHonorsName;

  @NonNull
  public final ImageView headHonorsSmallHead;

  @NonNull
  public final FrameLayout headHonorsSmallHeadLayout;

  /**
   * Typed only as View, so bind accepts any widget that carries this id.
   */
  @NonNull
  public final View headHonorsView;

  private HeadHonorsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView headHonorsBigHead, @NonNull TextView headHonorsId,
      @NonNull TextView headHonorsName, @NonNull ImageView headHonorsSmallHead,
      @NonNull FrameLayout headHonorsSmallHeadLayout, @NonNull View headHonorsView) {
    this.rootView = rootView;
    this.headHonorsBigHead = headHonorsBigHead;
    this.headHonorsId = headHonorsId;
    this.headHonorsName = headHonorsName;
    this.headHonorsSmallHead = headHonorsSmallHead;
    this.headHonorsSmallHeadLayout = headHonorsSmallHeadLayout;
    this.headHonorsView = headHonorsView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadHonorsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the root comes back detached and receives no layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadHonorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params, because attachToParent is passed as
    // false. The addView call below attaches the root and needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.head_honors, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadHonorsBinding bind(@NonNull View rootView) {
    // Breaks out to the error below with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.head_honors_big_head;
      ImageView headHonorsBigHead = rootView.findViewById(id);
      if (headHonorsBigHead == null) {
        break missingId;
      }

      id = R.id.head_honors_id;
      TextView headHonorsId = rootView.findViewById(id);
      if (headHonorsId == null) {
        break missingId;
      }

      id = R.id.head_honors_name;
      TextView headHonorsName = rootView.findViewById(id);
      if (headHonorsName == null) {
        break missingId;
      }

      id = R.id.head_honors_small_head;
      ImageView headHonorsSmallHead = rootView.findViewById(id);
      if (headHonorsSmallHead == null) {
        break missingId;
      }

      // The wrapper and the small head image are each looked up by id from the root. findViewById
      // searches the root and all of its descendants, so both are found however deeply they are
      // nested.
      id = R.id.head_honors_small_head_layout;
      FrameLayout headHonorsSmallHeadLayout = rootView.findViewById(id);
      if (headHonorsSmallHeadLayout == null) {
        break missingId;
      }

      id = R.id.head_honors_view;
      View headHonorsView = rootView.findViewById(id);
      if (headHonorsView == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root. A root of another type throws
      // ClassCastException here rather than the missing-view error.
      return new HeadHonorsBinding((ConstraintLayout) rootView, headHonorsBigHead, headHonorsId,
          headHonorsName, headHonorsSmallHead, headHonorsSmallHeadLayout, headHonorsView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
