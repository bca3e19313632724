/*
 * Wraps the pop_view layout, whose root is a WrapListView with no bound children, so getRoot is
 * the binding's single view.
 */
package com.zallero.findmee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;
import com.zallero.findmee.home.ui.widget.WrapListView;

public final class PopViewBinding implements ViewBinding {
  @NonNull
  private final WrapListView rootView;

  private PopViewBinding(@NonNull WrapListView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public WrapListView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach false keeps the return value as the WrapListView itself, which the
    // cast in bind relies on.
    View root = inflater.inflate(R.layout.pop_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopViewBinding bind(@NonNull View rootView) {
    // A null root throws NullPointerException with the message "rootView". Any non-null root that
    // is not a WrapListView fails the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new PopViewBinding((WrapListView) rootView);
  }
}
