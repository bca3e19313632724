/*
 * Wraps the activity_face_verify layout: a LinearLayout root with three ImageViews, two TextViews
 * and two nested LinearLayouts. inflate creates the tree and passes it to bind, which resolves the
 * seven ids in order and stores them in public final fields. The first absent id stops the lookups
 * and raises a NullPointerException that names it.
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
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;

public final class ActivityFaceVerifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final ImageView exitIv;

  @NonNull
  public final ImageView retryIv;

  @NonNull
  public final TextView retryTv;

  /**
   * A LinearLayout child found by R.id.retry_view, separate from the root that getRoot returns.
   */
  @NonNull
  public final LinearLayout retryView;

  @NonNull
  public final TextView successTv;

  @NonNull
  public final LinearLayout successView;

  private ActivityFaceVerifyBinding(@NonNull LinearLayout rootView, @NonNull ImageView backIv,
      @NonNull ImageView exitIv, @NonNull ImageView retryIv, @NonNull TextView retryTv,
      @NonNull LinearLayout retryView, @NonNull TextView successTv,
      @NonNull LinearLayout successView) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.exitIv = exitIv;
    this.retryIv = retryIv;
    this.retryTv = retryTv;
    this.retryView = retryView;
    this.successTv = successTv;
    this.successView = successView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFaceVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFaceVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false whatever the caller asked; the addView below is what
    // attaches it.
    View root = inflater.inflate(R.layout.activity_face_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFaceVerifyBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which names it in the error below.
    int id;
    missingId: {
      // Lookups run from back_iv first to success_view last, so when several ids are gone, the
      // earliest in this order is the one reported.
      id = R.id.back_iv;
      ImageView backIv = rootView.findViewById(id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.exit_iv;
      ImageView exitIv = rootView.findViewById(id);
      if (exitIv == null) {
        break missingId;
      }

      id = R.id.retry_iv;
      ImageView retryIv = rootView.findViewById(id);
      if (retryIv == null) {
        break missingId;
      }

      id = R.id.retry_tv;
      TextView retryTv = rootView.findViewById(id);
      if (retryTv == null) {
        break missingId;
      }

      id = R.id.retry_view;
      LinearLayout retryView = rootView.findViewById(id);
      if (retryView == null) {
        break missingId;
      }

      id = R.id.success_tv;
      TextView successTv = rootView.findViewById(id);
      if (successTv == null) {
        break missingId;
      }

      id = R.id.success_view;
      LinearLayout successView = rootView.findViewById(id);
      if (successView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a different root type throws ClassCastException here
      // after all seven children were found.
      return new ActivityFaceVerifyBinding((LinearLayout) rootView, backIv, exitIv, retryIv,
          retryTv, retryView, successTv, successView);
    }
    // If only success_view is absent, the six earlier lookups succeed and their results are
    // discarded, and the error names success_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
