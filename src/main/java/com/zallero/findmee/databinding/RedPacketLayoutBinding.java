/*
 * Wraps the red_packet_layout tree. It has no id'd children to expose, so the binding carries only
 * its ConstraintLayout root. inflate builds the tree, and bind wraps whatever root it is given.
 */
package com.zallero.findmee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;

public final class RedPacketLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private RedPacketLayoutBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RedPacketLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RedPacketLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.red_packet_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RedPacketLayoutBinding bind(@NonNull View rootView) {
    // No child is looked up, so this explicit check is what turns a null root into an immediate
    // NullPointerException with the message rootView. A non-null root of another type fails on the
    // cast below instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new RedPacketLayoutBinding((ConstraintLayout) rootView);
  }
}
