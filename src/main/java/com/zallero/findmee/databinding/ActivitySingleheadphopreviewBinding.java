/*
 * Binds the activity_singleheadphopreview layout, whose root is a RelativeLayout, and exposes its
 * top back ImageView, a ProgressBar and a PhotoView. Both inflate overloads funnel into bind,
 * which looks up the three children in a fixed order and either returns a binding holding all of
 * them or throws.
 */
package com.zallero.findmee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.github.chrisbanes.photoview.PhotoView;
import com.zallero.findmee.R;

public final class ActivitySingleheadphopreviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivTopback;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final PhotoView pv;

  private ActivitySingleheadphopreviewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivTopback, @NonNull ProgressBar pb, @NonNull PhotoView pv) {
    this.rootView = rootView;
    this.ivTopback = ivTopback;
    this.pb = pb;
    this.pv = pv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySingleheadphopreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySingleheadphopreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_singleheadphopreview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySingleheadphopreviewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each failed lookup breaks out of this labelled block and skips the return, so control
    // reaches the throw with id still naming the view that failed. For example, if pb and pv were
    // both absent, only pb would be reported, because it is checked first.
    missingId: {
      id = R.id.iv_topback;
      ImageView ivTopback = rootView.findViewById(id);
      if (ivTopback == null) {
        break missingId;
      }

      id = R.id.pb;
      ProgressBar pb = rootView.findViewById(id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.pv;
      PhotoView pv = rootView.findViewById(id);
      if (pv == null) {
        break missingId;
      }

      // The cast assumes the view passed to bind is the RelativeLayout root; any other root type
      // throws ClassCastException.
      return new ActivitySingleheadphopreviewBinding((RelativeLayout) rootView, ivTopback, pb, pv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
