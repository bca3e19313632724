/*
 * Gives typed access to the views of the layout_mask_calling layout. Both inflate methods end in
 * bind, which looks up seven child views by ID in a fixed order. It returns a binding only when
 * all seven are present, and otherwise throws a NullPointerException naming the first ID not
 * found. The root ConstraintLayout is stored both as rootView and as clMaskContent.
 */
package com.zallero.findmee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;
import com.zallero.findmee.newcall.widget.PullDoorView;

import net.center.blurview.ShapeBlurView;

public final class LayoutMaskCallingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeBlurView blurview;

  @NonNull
  public final ConstraintLayout clMaskContent;

  @NonNull
  public final ImageView ivMaskClose2;

  @NonNull
  public final ImageView ivMaskSnap;

  @NonNull
  public final ImageView ivMaskSnapBg;

  @NonNull
  public final PullDoorView pullDoorView;

  @NonNull
  public final TextView tvMaskGift2;

  @NonNull
  public final TextView tvMaskUnlock;

  /**
   * The constructor is private; bind is the only caller, and it passes the root twice, once as
   * rootView and once as clMaskContent.
   */
  private LayoutMaskCallingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeBlurView blurview, @NonNull ConstraintLayout clMaskContent,
      @NonNull ImageView ivMaskClose2, @NonNull ImageView ivMaskSnap,
      @NonNull ImageView ivMaskSnapBg, @NonNull PullDoorView pullDoorView,
      @NonNull TextView tvMaskGift2, @NonNull TextView tvMaskUnlock) {
    this.rootView = rootView;
    this.blurview = blurview;
    this.clMaskContent = clMaskContent;
    this.ivMaskClose2 = ivMaskClose2;
    this.ivMaskSnap = ivMaskSnap;
    this.ivMaskSnapBg = ivMaskSnapBg;
    this.pullDoorView = pullDoorView;
    this.tvMaskGift2 = tvMaskGift2;
    this.tvMaskUnlock = tvMaskUnlock;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMaskCallingBinding inflate(@NonNull LayoutInflater inflater) {
    // The layout is inflated without a parent and left unattached, so the caller must place
    // getRoot() in a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMaskCallingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind always receives the layout's own root rather than the
    // parent. Attaching happens afterwards through addView, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_mask_calling, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMaskCallingBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still set to the ID just searched, and the
    // code after the block reports that ID.
    missingId: {
      // blurview is looked up before the root cast, so a missing blurview is reported as a missing
      // ID even when the root has the wrong type.
      id = R.id.blurview;
      ShapeBlurView blurview = rootView.findViewById(id);
      if (blurview == null) {
        break missingId;
      }

      // clMaskContent is the root itself, not a child found by ID; a root that is not a
      // ConstraintLayout throws ClassCastException here.
      ConstraintLayout clMaskContent = (ConstraintLayout) rootView;

      id = R.id.iv_mask_close2;
      ImageView ivMaskClose2 = rootView.findViewById(id);
      if (ivMaskClose2 == null) {
        break missingId;
      }

      id = R.id.iv_mask_snap;
      ImageView ivMaskSnap = rootView.findViewById(id);
      if (ivMaskSnap == null) {
        break missingId;
      }

      id = R.id.iv_mask_snap_bg;
      ImageView ivMaskSnapBg = rootView.findViewById(id);
      if (ivMaskSnapBg == null) {
        break missingId;
      }

      id = R.id.pull_door_view;
      PullDoorView pullDoorView = rootView.findViewById(id);
      if (pullDoorView == null) {
        break missingId;
      }

      id = R.id.tv_mask_gift2;
      TextView tvMaskGift2 = rootView.findViewById(id);
      if (tvMaskGift2 == null) {
        break missingId;
      }

      id = R.id.tv_mask_unlock;
      TextView tvMaskUnlock = rootView.findViewById(id);
      if (tvMaskUnlock == null) {
        break missingId;
      }

      return new LayoutMaskCallingBinding((ConstraintLayout) rootView, blurview, clMaskContent,
          ivMaskClose2, ivMaskSnap, ivMaskSnapBg, pullDoorView, tvMaskGift2, tvMaskUnlock);
    }
    // This is reached only after a break; the resource name of id makes the exception message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
