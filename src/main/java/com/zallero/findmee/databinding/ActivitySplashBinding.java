/*
 * Binds the activity_splash layout, whose only bound view is its own FrameLayout root, so the
 * binding needs no child lookups.
 */
package com.zallero.findmee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout activitySplash;

  private ActivitySplashBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout activitySplash) {
    this.rootView = rootView;
    this.activitySplash = activitySplash;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Here the required view is rootView itself. After an explicit null check it is cast to
   * FrameLayout and stored twice, as the root and as activitySplash, so both fields refer to the
   * same object.
   */
  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Throws with the message rootView rather than a resource name, since no id lookup is
    // involved.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FrameLayout activitySplash = (FrameLayout) rootView;

    return new ActivitySplashBinding((FrameLayout) rootView, activitySplash);
  }
}
