/*
 * Exposes the views of gift_float_layout as final fields: an ImageView giftFloatImage and the
 * TextViews giftFloatGiftName, giftFloatMessage and giftFloatNumber, all under a LinearLayout
 * root. inflate creates the tree from R.layout.gift_float_layout and defers to bind. bind resolves
 * the four ids in order and returns a binding only when all of them exist. A missing id aborts
 * with a NullPointerException whose message carries that id's resource name.
 */
package com.zallero.findmee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;

public final class GiftFloatLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView giftFloatGiftName;

  @NonNull
  public final ImageView giftFloatImage;

  @NonNull
  public final TextView giftFloatMessage;

  @NonNull
  public final TextView giftFloatNumber;

  private GiftFloatLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView giftFloatGiftName,
      @NonNull ImageView giftFloatImage, @NonNull TextView giftFloatMessage,
      @NonNull TextView giftFloatNumber) {
    this.rootView = rootView;
    this.giftFloatGiftName = giftFloatGiftName;
    this.giftFloatImage = giftFloatImage;
    this.giftFloatMessage = giftFloatMessage;
    this.giftFloatNumber = giftFloatNumber;
  }

  /**
   * getRoot is typed as LinearLayout, narrowing the View declared by ViewBinding, so callers can
   * use LinearLayout methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GiftFloatLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is neither attached nor given parent layout params; the caller adds it to a
    // container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GiftFloatLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.gift_float_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiftFloatLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.gift_float_gift_name;
      TextView giftFloatGiftName = rootView.findViewById(id);
      if (giftFloatGiftName == null) {
        break missingId;
      }

      id = R.id.gift_float_image;
      ImageView giftFloatImage = rootView.findViewById(id);
      if (giftFloatImage == null) {
        break missingId;
      }

      id = R.id.gift_float_message;
      TextView giftFloatMessage = rootView.findViewById(id);
      if (giftFloatMessage == null) {
        break missingId;
      }

      id = R.id.gift_float_number;
      TextView giftFloatNumber = rootView.findViewById(id);
      if (giftFloatNumber == null) {
        break missingId;
      }

      return new GiftFloatLayoutBinding((LinearLayout) rootView, giftFloatGiftName, giftFloatImage,
          giftFloatMessage, giftFloatNumber);
    }
    // For instance, if only gift_float_number is absent, the first three lookups pass and id is
    // R.id.gift_float_number when the message is built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
