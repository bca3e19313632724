/*
 * Binds the item_banner_small layout: a LinearLayout root exposed through getRoot and again as
 * trendBannerLayout, plus one required image, itemHomeBanner. The inflate overloads inflate the
 * layout unattached, attach it by hand when asked, and finish in bind, which searches only for the
 * image.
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

public final class ItemBannerSmallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemHomeBanner;

  @NonNull
  public final LinearLayout trendBannerLayout;

  private ItemBannerSmallBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView itemHomeBanner, @NonNull LinearLayout trendBannerLayout) {
    this.rootView = rootView;
    this.itemHomeBanner = itemHomeBanner;
    this.trendBannerLayout = trendBannerLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBannerSmallBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBannerSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the layout root as the result. A true flag then needs a non-null parent,
    // or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_banner_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBannerSmallBinding bind(@NonNull View rootView) {
    int id;
    id = R.id.item_home_banner;
    // This is the only lookup by ID. Its absence ends binding with a NullPointerException naming
    // item_home_banner.
    ImageView itemHomeBanner = rootView.findViewById(id);
    if (itemHomeBanner == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // trendBannerLayout reuses the root instead of searching for a child, so it is the same object
    // as rootView. A non-LinearLayout root throws ClassCastException here.
    LinearLayout trendBannerLayout = (LinearLayout) rootView;

    // Both root arguments are the same LinearLayout, once as the root and once as
    // trendBannerLayout.
    return new ItemBannerSmallBinding((LinearLayout) rootView, itemHomeBanner, trendBannerLayout);
  }
}
