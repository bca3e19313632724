/*
 * Wraps the empty_hot_events_no_data layout, which binds no child views; its root must be a
 * LinearLayout. Both inflate overloads reach bind, which rejects a null root and casts the rest.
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

public final class EmptyHotEventsNoDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private EmptyHotEventsNoDataBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyHotEventsNoDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because the unattached root is added to
   * it afterwards.
   */
  @NonNull
  public static EmptyHotEventsNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.empty_hot_events_no_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The explicit null check gives a NullPointerException whose message is rootView; any
   * non-LinearLayout view fails the cast with ClassCastException.
   */
  @NonNull
  public static EmptyHotEventsNoDataBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new EmptyHotEventsNoDataBinding((LinearLayout) rootView);
  }
}
