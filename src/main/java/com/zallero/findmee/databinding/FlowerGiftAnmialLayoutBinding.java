/*
 * Wraps a view tree whose root is a FrameLayout and keeps typed references to three child views,
 * so callers do not repeat lookups. Either inflate overload builds the tree from the layout
 * resource and passes the root to bind. bind can also be called directly on a tree inflated
 * elsewhere. It finds each child by id and creates the holder only when all three exist.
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

public final class FlowerGiftAnmialLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout giftBg;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgGiftIcon;

  private FlowerGiftAnmialLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout giftBg, @NonNull ImageView imgClose, @NonNull ImageView imgGiftIcon) {
    this.rootView = rootView;
    this.giftBg = giftBg;
    this.imgClose = imgClose;
    this.imgGiftIcon = imgGiftIcon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlowerGiftAnmialLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlowerGiftAnmialLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the parent supply layout params for the
    // root, while attaching is left to the attachToParent flag. If the flag is true and the parent
    // is null, addView is called on null and throws NullPointerException.
    View root = inflater.inflate(R.layout.flower_gift_anmial_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlowerGiftAnmialLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup. So on a break it names the first absent child in this order:
    // gift_bg, img_close, img_gift_icon.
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

      // The cast assumes the layout's top element is a FrameLayout; any other root type throws
      // ClassCastException here.
      return new FlowerGiftAnmialLayoutBinding((FrameLayout) rootView, giftBg, imgClose,
          imgGiftIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
