/*
 * Wraps the item_first_banner_small_big_pic layout: its CardView root and the image under id
 * item_home_banner_small. The inflate overloads inflate that layout and hand the root to bind,
 * which throws a NullPointerException naming the id if the image is not found. bind checks nothing
 * but that id and the root's type, so any CardView containing such an image binds, whichever
 * layout it came from.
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

public final class ItemFirstBannerSmallBigPicBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView itemFirstBannerLayout;

  @NonNull
  public final ImageView itemHomeBannerSmall;

  private ItemFirstBannerSmallBigPicBinding(@NonNull CardView rootView,
      @NonNull CardView itemFirstBannerLayout, @NonNull ImageView itemHomeBannerSmall) {
    this.rootView = rootView;
    this.itemFirstBannerLayout = itemFirstBannerLayout;
    this.itemHomeBannerSmall = itemHomeBannerSmall;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFirstBannerSmallBigPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFirstBannerSmallBigPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachment, when requested, happens in the next
    // step and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_first_banner_small_big_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFirstBannerSmallBigPicBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // A cast, not a lookup: it runs before any id is checked, so a wrong root type throws
      // ClassCastException even when the image is missing.
      CardView itemFirstBannerLayout = (CardView) rootView;

      id = R.id.item_home_banner_small;
      ImageView itemHomeBannerSmall = rootView.findViewById(id);
      if (itemHomeBannerSmall == null) {
        break missingId;
      }

      return new ItemFirstBannerSmallBigPicBinding((CardView) rootView, itemFirstBannerLayout,
          itemHomeBannerSmall);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
