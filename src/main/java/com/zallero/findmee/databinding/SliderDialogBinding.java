/*
 * Binds the slider_dialog tree, a RelativeLayout root holding a BanClickSeekbar and a
 * SlideValidateView, exposed as mSeekbar and mSlide. inflate produces the tree, attaches it only
 * when asked, and passes its root to bind. bind checks both ids in order and builds the binding
 * only if both resolve.
 */
package com.zallero.findmee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;
import com.zallero.findmee.myview.BanClickSeekbar;
import com.zallero.findmee.myview.SlideValidateView;

public final class SliderDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BanClickSeekbar mSeekbar;

  @NonNull
  public final SlideValidateView mSlide;

  private SliderDialogBinding(@NonNull RelativeLayout rootView, @NonNull BanClickSeekbar mSeekbar,
      @NonNull SlideValidateView mSlide) {
    this.rootView = rootView;
    this.mSeekbar = mSeekbar;
    this.mSlide = mSlide;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SliderDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SliderDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the new root. With true it would return the
    // parent, and bind would look up and cast the wrong view.
    View root = inflater.inflate(R.layout.slider_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SliderDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      // mSeekbar is checked before mSlide, so a layout missing both reports the seekbar id.
      id = R.id.mSeekbar;
      BanClickSeekbar mSeekbar = rootView.findViewById(id);
      if (mSeekbar == null) {
        break missingId;
      }

      id = R.id.mSlide;
      SlideValidateView mSlide = rootView.findViewById(id);
      if (mSlide == null) {
        break missingId;
      }

      return new SliderDialogBinding((RelativeLayout) rootView, mSeekbar, mSlide);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
