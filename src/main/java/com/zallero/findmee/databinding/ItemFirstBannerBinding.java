/*
 * Wraps the item_first_banner layout, a CardView root holding one required image, in an object
 * with final fields for both. inflate builds the layout and defers to bind; bind needs
 * item_home_banner under the root and throws a NullPointerException naming it when the image is
 * absent.
 */
package com.zallero.findmee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;

public final class ItemFirstBannerBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView itemFirstBannerLayout;

  @NonNull
  public final ImageView itemHomeBanner;

  private ItemFirstBannerBinding(@NonNull CardView rootView,
      @NonNull CardView itemFirstBannerLayout, @NonNull ImageView itemHomeBanner) {
    this.rootView = rootView;
    this.itemFirstBannerLayout = itemFirstBannerLayout;
    this.itemHomeBanner = itemHomeBanner;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFirstBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFirstBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent but false yields layout params from it without attaching; a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_first_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFirstBannerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The card is the root itself, cast rather than searched for, so it has no id check; a
      // non-CardView root fails here with ClassCastException, and itemFirstBannerLayout and
      // getRoot() return one object.
      CardView itemFirstBannerLayout = (CardView) rootView;

      id = R.id.item_home_banner;
      ImageView itemHomeBanner = rootView.findViewById(id);
      if (itemHomeBanner == null) {
        break missingId;
      }

      return new ItemFirstBannerBinding((CardView) rootView, itemFirstBannerLayout, itemHomeBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
