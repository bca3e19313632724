/*
 * Wraps the item_medal_info_line layout, whose RelativeLayout root has no child views referenced
 * here, so the binding exposes only getRoot.
 */
package com.zallero.findmee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;

public final class ItemMedalInfoLineBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ItemMedalInfoLineBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMedalInfoLineBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without a container's layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMedalInfoLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent needs a non-null parent for the add below.
    View root = inflater.inflate(R.layout.item_medal_info_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMedalInfoLineBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, a null root is the only case reported as
    // NullPointerException. A root that is not a RelativeLayout fails in the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemMedalInfoLineBinding((RelativeLayout) rootView);
  }
}
