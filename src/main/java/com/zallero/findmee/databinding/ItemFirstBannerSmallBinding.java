/*
 * Wraps the item_first_banner_small layout as its CardView root plus the image with id
 * item_home_banner_small. Both inflate overloads route through bind, which throws a
 * NullPointerException naming that id when no such view is under the root. bind tests the same id
 * and root type as ItemFirstBannerSmallBigPicBinding, so a root that binds in one of the two
 * classes also binds in the other.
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

public final class ItemFirstBannerSmallBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView itemFirstBannerLayout;

  @NonNull
  public final ImageView itemHomeBannerSmall;

  private ItemFirstBannerSmallBinding(@NonNull CardView rootView,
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
  public static ItemFirstBannerSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFirstBannerSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent and false gives the root layout params from parent without adding it;
    // the manual addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.item_first_banner_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFirstBannerSmallBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      CardView itemFirstBannerLayout = (CardView) rootView;

      id = R.id.item_home_banner_small;
      // If the id resolves to a view that is not an ImageView, this assignment throws
      // ClassCastException rather than reaching the missing-view path.
      ImageView itemHomeBannerSmall = rootView.findViewById(id);
      if (itemHomeBannerSmall == null) {
        break missingId;
      }

      return new ItemFirstBannerSmallBinding((CardView) rootView, itemFirstBannerLayout,
          itemHomeBannerSmall);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
