/*
 * Binds the empty_seek_no_data layout by holding its LinearLayout root, the only view this binding
 * exposes. inflate creates the view and passes it to bind, which checks it for null and casts it;
 * getRoot hands the same instance back.
 */
package com.zallero.findmee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;

public final class EmptySeekNoDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private EmptySeekNoDataBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptySeekNoDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptySeekNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when a parent is given, so adding to the parent happens at most once,
    // below.
    View root = inflater.inflate(R.layout.empty_seek_no_data, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must not be null, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptySeekNoDataBinding bind(@NonNull View rootView) {
    // Null is refused explicitly because @NonNull gives no run-time check.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Casting fails with ClassCastException if the view was not inflated from a layout with a
    // LinearLayout root.
    return new EmptySeekNoDataBinding((LinearLayout) rootView);
  }
}
