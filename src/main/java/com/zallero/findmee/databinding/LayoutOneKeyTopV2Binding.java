/*
 * Wraps the views of layout_one_key_top_v2 so callers reach closeTv, phoneView and userHead as
 * typed fields instead of repeated id lookups. Both inflate overloads funnel into bind, which is
 * also the entry point for a root inflated elsewhere. bind checks each required child in turn and
 * throws before any instance exists if one is absent. The root view must be a ConstraintLayout.
 */
package com.zallero.findmee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;
import com.mm.framework.widget.CircleImageView;

public final class LayoutOneKeyTopV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView closeTv;

  @NonNull
  public final RelativeLayout phoneView;

  @NonNull
  public final CircleImageView userHead;

  private LayoutOneKeyTopV2Binding(@NonNull ConstraintLayout rootView, @NonNull TextView closeTv,
      @NonNull RelativeLayout phoneView, @NonNull CircleImageView userHead) {
    this.rootView = rootView;
    this.closeTv = closeTv;
    this.phoneView = phoneView;
    this.userHead = userHead;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOneKeyTopV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOneKeyTopV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false and adds the root by hand because LayoutInflater.inflate with attach true
    // returns the parent rather than the new root, and bind needs the root; parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_one_key_top_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOneKeyTopV2Binding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.close_tv;
      TextView closeTv = rootView.findViewById(id);
      if (closeTv == null) {
        break missingId;
      }

      id = R.id.phone_view;
      RelativeLayout phoneView = rootView.findViewById(id);
      if (phoneView == null) {
        break missingId;
      }

      id = R.id.user_head;
      CircleImageView userHead = rootView.findViewById(id);
      if (userHead == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new LayoutOneKeyTopV2Binding((ConstraintLayout) rootView, closeTv, phoneView,
          userHead);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
