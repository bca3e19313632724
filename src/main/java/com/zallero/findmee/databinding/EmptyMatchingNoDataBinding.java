/*
 * Gives typed access to the root of the empty_matching_no_data layout, which this binding treats
 * as a LinearLayout and from which it looks up no child views. Both inflate overloads end in bind,
 * so a caller can either inflate a new copy or wrap a view already inflated from this layout, and
 * getRoot then returns that same root.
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

public final class EmptyMatchingNoDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private EmptyMatchingNoDataBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyMatchingNoDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyMatchingNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; the false
    // flag keeps it unattached until the check below.
    View root = inflater.inflate(R.layout.empty_matching_no_data, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so a null parent in that case ends in a
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyMatchingNoDataBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not checked at run time, so a null view is rejected here by name
    // instead of failing later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view class makes this cast throw ClassCastException.
    return new EmptyMatchingNoDataBinding((LinearLayout) rootView);
  }
}
