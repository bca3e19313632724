/*
 * Binds the item_banner layout, whose LinearLayout root is exposed both through getRoot and as the
 * trendBannerLayout field, beside one required image, itemHomeBanner. Inflation creates the layout
 * unattached, optionally adds it to a parent, and passes it to bind, where only the image is
 * looked up by ID.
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

public final class ItemBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemHomeBanner;

  @NonNull
  public final LinearLayout trendBannerLayout;

  private ItemBannerBinding(@NonNull LinearLayout rootView, @NonNull ImageView itemHomeBanner,
      @NonNull LinearLayout trendBannerLayout) {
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
  public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, giving a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the LinearLayout root reaches bind. A true flag with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBannerBinding bind(@NonNull View rootView) {
    int id;
    // The image is the only child looked up, so its error is thrown inline.
    id = R.id.item_home_banner;
    ImageView itemHomeBanner = rootView.findViewById(id);
    if (itemHomeBanner == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // trendBannerLayout is the root itself, not a searched child, so it needs no null check. It
    // and rootView always refer to the same object.
    LinearLayout trendBannerLayout = (LinearLayout) rootView;

    // A root that is not a LinearLayout throws ClassCastException, first at the cast above, after
    // the image lookup has succeeded.
    return new ItemBannerBinding((LinearLayout) rootView, itemHomeBanner, trendBannerLayout);
  }
}
