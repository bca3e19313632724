/*
 * Wraps the item_soul_man_reject_top layout, whose LinearLayout root is the only view it exposes,
 * through getRoot. inflate builds the layout and passes its root to bind, which performs no child
 * lookups.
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

public final class ItemSoulManRejectTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemSoulManRejectTopBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSoulManRejectTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSoulManRejectTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so the returned view is the layout root; addView below
    // attaches it when asked.
    View root = inflater.inflate(R.layout.item_soul_man_reject_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSoulManRejectTopBinding bind(@NonNull View rootView) {
    // A null root gives a NullPointerException whose message is just rootView; any non-null view
    // passes, and a root that is not a LinearLayout fails at the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemSoulManRejectTopBinding((LinearLayout) rootView);
  }
}
