/*
 * Wraps the layout_no_follow_list layout and gives access only to its LinearLayout root. There are
 * no child views to look up, so the only checks in bind are for null and for the root's type.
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

public final class LayoutNoFollowListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutNoFollowListBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNoFollowListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoFollowListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView does so only when attachToParent is true, and that call
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_no_follow_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoFollowListBinding bind(@NonNull View rootView) {
    // The annotation does not stop a null argument at run time, so this explicit check gives a
    // NullPointerException with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This cast throws ClassCastException if the root is not a LinearLayout.
    return new LayoutNoFollowListBinding((LinearLayout) rootView);
  }
}
