/*
 * Wraps the tab_layout layout, keeping its FrameLayout root and one CommonTabLayout,
 * switchMultiButton, in final fields. inflate builds the tree and delegates to bind, which fails
 * with a NullPointerException naming switchMultiButton's id if that view is absent.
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
import com.mm.framework.tablayout.CommonTabLayout;

public final class TabLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CommonTabLayout switchMultiButton;

  private TabLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull CommonTabLayout switchMultiButton) {
    this.rootView = rootView;
    this.switchMultiButton = switchMultiButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and attached by addView only on request, so a null parent is allowed only
    // with attachToParent false.
    View root = inflater.inflate(R.layout.tab_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.switchMultiButton;
      // The view under this id must be a CommonTabLayout; another type throws ClassCastException
      // on assignment.
      CommonTabLayout switchMultiButton = rootView.findViewById(id);
      if (switchMultiButton == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new TabLayoutBinding((FrameLayout) rootView, switchMultiButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
