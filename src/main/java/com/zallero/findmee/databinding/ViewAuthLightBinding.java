/*
 * Provides typed references into the view_auth_light layout. inflate builds the tree under a
 * ConstraintLayout root, and bind looks up iv and then lightView by id. If either is absent, bind
 * throws a NullPointerException naming the first missing id.
 */
package com.zallero.findmee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;

public final class ViewAuthLightBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iv;

  /**
   * Typed only as View, so callers get no widget-specific methods without a cast.
   */
  @NonNull
  public final View lightView;

  private ViewAuthLightBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iv,
      @NonNull View lightView) {
    this.rootView = rootView;
    this.iv = iv;
    this.lightView = lightView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAuthLightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAuthLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_auth_light, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAuthLightBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // If iv is missing, the break skips the lightView lookup, so id still names iv when the error
    // message is built.
    missingId: {
      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.light_view;
      View lightView = rootView.findViewById(id);
      if (lightView == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; any other root type throws a ClassCastException.
      return new ViewAuthLightBinding((ConstraintLayout) rootView, iv, lightView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
