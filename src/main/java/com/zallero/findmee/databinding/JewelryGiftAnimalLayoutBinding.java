/*
 * Binds the jewelry_gift_animal_layout layout, whose root is a FrameLayout, to a FrameLayout
 * giftBg and three ImageViews. inflate builds the layout and passes it to bind. bind looks up the
 * four ids in a fixed order and either throws naming the first absent one or constructs the
 * binding. giftBg is found by its id like the others, not taken from the root, so it is held apart
 * from what getRoot returns.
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

public final class JewelryGiftAnimalLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout giftBg;

  @NonNull
  public final ImageView imgCharacterIcon;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgGiftIcon;

  private JewelryGiftAnimalLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout giftBg, @NonNull ImageView imgCharacterIcon,
      @NonNull ImageView imgClose, @NonNull ImageView imgGiftIcon) {
    this.rootView = rootView;
    this.giftBg = giftBg;
    this.imgCharacterIcon = imgCharacterIcon;
    this.imgClose = imgClose;
    this.imgGiftIcon = imgGiftIcon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JewelryGiftAnimalLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JewelryGiftAnimalLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching lets the root get the parent's layout
    // params, while the add below is done at most once and only when attachToParent is true.
    View root = inflater.inflate(R.layout.jewelry_gift_animal_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JewelryGiftAnimalLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // gift_bg is looked up first, so a layout missing several ids is reported by gift_bg
      // whenever it is among them.
      id = R.id.gift_bg;
      FrameLayout giftBg = rootView.findViewById(id);
      if (giftBg == null) {
        break missingId;
      }

      id = R.id.img_character_icon;
      ImageView imgCharacterIcon = rootView.findViewById(id);
      if (imgCharacterIcon == null) {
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

      return new JewelryGiftAnimalLayoutBinding((FrameLayout) rootView, giftBg, imgCharacterIcon,
          imgClose, imgGiftIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
