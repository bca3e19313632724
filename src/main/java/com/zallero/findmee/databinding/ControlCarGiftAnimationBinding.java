/*
 * Binds the car gift animation layout, a FrameLayout with an inner FrameLayout and two ImageViews,
 * to final fields. Inflating through either inflate overload and binding an existing view both go
 * through bind. bind resolves the three ids in order and either returns a complete binding or
 * throws naming the first absent id.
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

public final class ControlCarGiftAnimationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout giftBg;

  @NonNull
  public final ImageView giftIcon;

  @NonNull
  public final ImageView imgClose;

  private ControlCarGiftAnimationBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout giftBg, @NonNull ImageView giftIcon, @NonNull ImageView imgClose) {
    this.rootView = rootView;
    this.giftBg = giftBg;
    this.giftIcon = giftIcon;
    this.imgClose = imgClose;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ControlCarGiftAnimationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ControlCarGiftAnimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes root the layout's FrameLayout rather than the parent, which is
    // the view bind casts; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.control_car_gift_animation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ControlCarGiftAnimationBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // With gift_bg found but gift_icon missing, the block exits with id set to R.id.gift_icon and
    // img_close is never looked up.
    missingId: {
      id = R.id.gift_bg;
      FrameLayout giftBg = rootView.findViewById(id);
      if (giftBg == null) {
        break missingId;
      }

      id = R.id.gift_icon;
      ImageView giftIcon = rootView.findViewById(id);
      if (giftIcon == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      // The root must itself be a FrameLayout, or this cast throws ClassCastException.
      return new ControlCarGiftAnimationBinding((FrameLayout) rootView, giftBg, giftIcon, imgClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
