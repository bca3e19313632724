/*
 * Wraps the empty_call_record_no_data layout, whose root must be a LinearLayout and which has no
 * child views bound here. inflate builds the tree and passes it to bind, which only checks for
 * null and casts.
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

public final class EmptyCallRecordNoDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private EmptyCallRecordNoDataBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyCallRecordNoDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyCallRecordNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.empty_call_record_no_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * There are no id lookups here. A null root throws NullPointerException with the message
   * rootView, and a non-LinearLayout root throws ClassCastException.
   */
  @NonNull
  public static EmptyCallRecordNoDataBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new EmptyCallRecordNoDataBinding((LinearLayout) rootView);
  }
}
