/*
 * Wraps the activity_soul layout: a ConstraintLayout root with a back ImageView, a FrameLayout, a
 * plain View with id status_bar_view, and a title TextView. Instances come only from inflate or
 * bind, because the private constructor accepts views that bind has already checked for null.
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

public final class ActivitySoulBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final FrameLayout frameLayout;

  /**
   * Typed as View, so any view class at status_bar_view passes the lookup; only the id is checked.
   */
  @NonNull
  public final View statusBarView;

  @NonNull
  public final TextView titleTv;

  private ActivitySoulBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backIv,
      @NonNull FrameLayout frameLayout, @NonNull View statusBarView, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.frameLayout = frameLayout;
    this.statusBarView = statusBarView;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySoulBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySoulBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_soul, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySoulBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Lookups run in the order back_iv, frame_layout, status_bar_view, title_tv. findViewById
    // searches the whole subtree, and its generic result is assigned to the local's type, so a
    // view of the wrong class at an id throws ClassCastException instead of being reported as
    // missing.
    missingId: {
      id = R.id.back_iv;
      ImageView backIv = rootView.findViewById(id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.frame_layout;
      FrameLayout frameLayout = rootView.findViewById(id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.status_bar_view;
      View statusBarView = rootView.findViewById(id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      return new ActivitySoulBinding((ConstraintLayout) rootView, backIv, frameLayout,
          statusBarView, titleTv);
    }
    // getResourceName turns the numeric id into its full resource name, so the exception message
    // shows which layout entry is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
