/*
 * Binds the gift animation layout, a FrameLayout root holding an inner FrameLayout and three
 * ImageViews, to final fields so callers reach each view without searching. Both inflate overloads
 * funnel into bind, which checks the four ids in a fixed order and either returns a fully
 * populated binding or throws.
 */
package com.zallero.findmee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;

public final class ClothersGiftAnimalLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout giftBg;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgGiftIcon;

  @NonNull
  public final ImageView imgGiftIconTray;

  private ClothersGiftAnimalLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout giftBg, @NonNull ImageView imgClose, @NonNull ImageView imgGiftIcon,
      @NonNull ImageView imgGiftIconTray) {
    this.rootView = rootView;
    this.giftBg = giftBg;
    this.imgClose = imgClose;
    this.imgGiftIcon = imgGiftIcon;
    this.imgGiftIconTray = imgGiftIconTray;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClothersGiftAnimalLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClothersGiftAnimalLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so root is the layout itself; attaching happens afterwards
    // only on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.clothers_gift_animal_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClothersGiftAnimalLayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Checks run in field order, so the reported id is the first missing one: with gift_bg and
    // img_close present but img_gift_icon absent, id still holds R.id.img_gift_icon when the block
    // is left.
    missingId: {
      id = R.id.gift_bg;
      FrameLayout giftBg = rootView.findViewById(id);
      if (giftBg == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_gift_icon;
      ImageView imgGiftIcon = rootView.findViewById(id);
      if (imgGiftIcon == null) {
        break missingId;
      }

      id = R.id.img_gift_icon_tray;
      ImageView imgGiftIconTray = rootView.findViewById(id);
      if (imgGiftIconTray == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so a view of any other type passed to bind throws
      // ClassCastException here even when every child id is found.
      return new ClothersGiftAnimalLayoutBinding((FrameLayout) rootView, giftBg, imgClose,
          imgGiftIcon, imgGiftIconTray);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
