/*
 * Binds the activity_other_user_info_test layout to its root and two child views. inflate builds
 * the tree and passes its root to bind, which uses the root itself for the background field and
 * finds the remaining two children by id. A missing child makes bind throw with that id's name;
 * otherwise rootView and background refer to the same object.
 */
package com.zallero.findmee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;

public final class ActivityOtherUserInfoTestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, since bind fills it from the root instead of a lookup.
   */
  @NonNull
  public final ConstraintLayout background;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView ivBack;

  /**
   * Takes the root twice, once as rootView and once as background; bind passes the same view for
   * both.
   */
  private ActivityOtherUserInfoTestBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout background, @NonNull FrameLayout frameLayout,
      @NonNull ImageView ivBack) {
    this.rootView = rootView;
    this.background = background;
    this.frameLayout = frameLayout;
    this.ivBack = ivBack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOtherUserInfoTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent for addView; false leaves the root detached.
   */
  @NonNull
  public static ActivityOtherUserInfoTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes this return the layout root, which bind needs for both rootView and
    // background.
    View root = inflater.inflate(R.layout.activity_other_user_info_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOtherUserInfoTestBinding bind(@NonNull View rootView) {
    // The root layout itself serves as the background view.
    ConstraintLayout background = (ConstraintLayout) rootView;

    // Only frame_layout and iv_back are looked up; the background needs no lookup and so never
    // triggers the exception below.
    int id;
    missingId: {
      id = R.id.frame_layout;
      FrameLayout frameLayout = rootView.findViewById(id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      return new ActivityOtherUserInfoTestBinding((ConstraintLayout) rootView, background,
          frameLayout, ivBack);
    }
    // Example: if iv_back is missing, frame_layout was found, id holds R.id.iv_back, and the
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
