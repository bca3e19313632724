/*
 * Binds the hourse_gift_animal_layout layout and keeps three views as final fields: the
 * FrameLayout root, a giftBg FrameLayout inside it, and the imgClose and imgGiftIcon images.
 * Callers inflate through either inflate overload, both of which finish in bind, or pass an
 * existing root straight to bind. A missing child stops binding with a NullPointerException that
 * names its ID.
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

public final class HourseGiftAnimalLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout giftBg;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgGiftIcon;

  private HourseGiftAnimalLayoutBinding(@NonNull FrameLayout rootView,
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
  public static HourseGiftAnimalLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the returned root is detached and has no parent-made
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HourseGiftAnimalLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the layout root itself. Attachment
    // happens afterwards by hand, only when requested.
    View root = inflater.inflate(R.layout.hourse_gift_animal_layout, parent, false);
    // attachToParent true with a null parent fails at addView with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HourseGiftAnimalLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each missing view breaks to the code after the block, and id names the view that failed. For
    // example, if img_close is absent, gift_bg has already been found and the message names
    // img_close.
    missingId: {
      id = R.id.gift_bg;
      // The result is assigned to a FrameLayout, so a view with this ID of another type throws
      // ClassCastException instead of reaching the null check.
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

      // The root is cast to FrameLayout here, after all lookups succeed.
      return new HourseGiftAnimalLayoutBinding((FrameLayout) rootView, giftBg, imgClose,
          imgGiftIcon);
    }
    // This is reached only through a break, so id is always the ID of an absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
