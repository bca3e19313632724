/*
 * Gives typed access to the item_hot_ad layout, whose CardView root holds a Banner. bind looks up
 * only the banner by id. The second CardView field is the root itself, so bind succeeds when the
 * banner is found and the root is a CardView.
 */
package com.zallero.findmee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;
import com.youth.banner.Banner;

public final class ItemHotAdBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Banner itemAdBanner;

  /**
   * Same object as rootView, filled from the root rather than by an id lookup.
   */
  @NonNull
  public final CardView itemHotAdRoot;

  private ItemHotAdBinding(@NonNull CardView rootView, @NonNull Banner itemAdBanner,
      @NonNull CardView itemHotAdRoot) {
    this.rootView = rootView;
    this.itemAdBanner = itemAdBanner;
    this.itemHotAdRoot = itemHotAdRoot;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHotAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.item_hot_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotAdBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.item_ad_banner;
      Banner itemAdBanner = (Banner) rootView.findViewById(id);
      if (itemAdBanner == null) {
        break missingId;
      }

      // No lookup happens here, so this step cannot cause the missing-view error; only the cast
      // can throw.
      CardView itemHotAdRoot = (CardView) rootView;

      return new ItemHotAdBinding((CardView) rootView, itemAdBanner, itemHotAdRoot);
    }
    // Only item_ad_banner can be named here, because it is the single lookup in the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
