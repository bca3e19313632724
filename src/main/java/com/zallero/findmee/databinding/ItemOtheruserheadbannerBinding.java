/*
 * Binds the item_otheruserheadbanner layout, a LinearLayout root that holds one ImageView found by
 * the id normal_banner_image. inflate creates the tree and passes it to bind. bind returns a
 * binding only when that image exists and otherwise throws a NullPointerException naming the id.
 */
package com.zallero.findmee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;

public final class ItemOtheruserheadbannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView normalBannerImage;

  private ItemOtheruserheadbannerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView normalBannerImage) {
    this.rootView = rootView;
    this.normalBannerImage = normalBannerImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOtheruserheadbannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOtheruserheadbannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false here; attachment happens only through addView, which fails on
    // a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_otheruserheadbanner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOtheruserheadbannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.normal_banner_image;
      ImageView normalBannerImage = rootView.findViewById(id);
      if (normalBannerImage == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of the layout is not a LinearLayout.
      return new ItemOtheruserheadbannerBinding((LinearLayout) rootView, normalBannerImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
