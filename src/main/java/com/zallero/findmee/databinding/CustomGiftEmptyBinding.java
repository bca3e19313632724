/*
 * Binds the custom_gift_empty layout, a ConstraintLayout holding two ImageViews and a TextView, to
 * final fields. Both inflate overloads end in bind, which resolves the three ids in order. It
 * returns a binding with every field set, or throws naming the first id it could not find.
 */
package com.zallero.findmee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;

public final class CustomGiftEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView addGift;

  @NonNull
  public final ImageView giftNull;

  @NonNull
  public final TextView text;

  private CustomGiftEmptyBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView addGift,
      @NonNull ImageView giftNull, @NonNull TextView text) {
    this.rootView = rootView;
    this.addGift = addGift;
    this.giftNull = giftNull;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomGiftEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomGiftEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the ConstraintLayout itself for bind; attaching follows only
    // when requested and then needs a non-null parent.
    View root = inflater.inflate(R.layout.custom_gift_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomGiftEmptyBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // If add_gift is present but gift_null is not, id is R.id.gift_null on exit, so that name is
    // reported and text is not looked up.
    missingId: {
      id = R.id.add_gift;
      ImageView addGift = rootView.findViewById(id);
      if (addGift == null) {
        break missingId;
      }

      id = R.id.gift_null;
      ImageView giftNull = rootView.findViewById(id);
      if (giftNull == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      // The root passed to bind must be a ConstraintLayout, or this cast throws
      // ClassCastException.
      return new CustomGiftEmptyBinding((ConstraintLayout) rootView, addGift, giftNull, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
