/*
 * Binds the house_dynamic_photo_item layout, whose RelativeLayout root holds one required image
 * view, iv. The inflate overloads inflate the layout unattached, optionally add it to a parent,
 * then call bind, which checks for the image before building the binding.
 */
package com.zallero.findmee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;

public final class HouseDynamicPhotoItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iv;

  private HouseDynamicPhotoItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iv) {
    this.rootView = rootView;
    this.iv = iv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HouseDynamicPhotoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HouseDynamicPhotoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the layout root as the return value. A true flag later needs a non-null
    // parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.house_dynamic_photo_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HouseDynamicPhotoItemBinding bind(@NonNull View rootView) {
    // Only one child is required, so the lookup and its error are written inline instead of using
    // a labeled block.
    ImageView iv = rootView.findViewById(R.id.iv);
    if (iv == null) {
      String missingId = rootView.getResources().getResourceName(R.id.iv);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // A root that is not a RelativeLayout throws ClassCastException here, after the image lookup
    // has succeeded.
    return new HouseDynamicPhotoItemBinding((RelativeLayout) rootView, iv);
  }
}
