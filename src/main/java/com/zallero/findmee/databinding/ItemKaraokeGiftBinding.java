/*
 * Wraps the item_karaoke_gift layout, whose root is a LinearLayout, as typed fields for one
 * ImageView and two TextViews. Both inflate overloads delegate to bind, which checks each child by
 * id and fills the private constructor.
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

public final class ItemKaraokeGiftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivKaraokeGift;

  /**
   * Points at the root view itself, the same object getRoot returns, so bind sets it by a cast
   * rather than finding it by id.
   */
  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView tvKaraokeName;

  @NonNull
  public final TextView tvKaraokePrice;

  private ItemKaraokeGiftBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivKaraokeGift,
      @NonNull LinearLayout llItem, @NonNull TextView tvKaraokeName,
      @NonNull TextView tvKaraokePrice) {
    this.rootView = rootView;
    this.ivKaraokeGift = ivKaraokeGift;
    this.llItem = llItem;
    this.tvKaraokeName = tvKaraokeName;
    this.tvKaraokePrice = tvKaraokePrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKaraokeGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always receives false. The parent only lends layout parameters, and addView
   * attaches the root when attachToParent is set.
   */
  @NonNull
  public static ItemKaraokeGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_karaoke_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKaraokeGiftBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_karaoke_gift;
      ImageView ivKaraokeGift = rootView.findViewById(id);
      if (ivKaraokeGift == null) {
        break missingId;
      }

      // Taking llItem from the root by cast involves no lookup, so it can never trigger the
      // missing-id path. id keeps R.id.iv_karaoke_gift until the next assignment.
      LinearLayout llItem = (LinearLayout) rootView;

      id = R.id.tv_karaoke_name;
      TextView tvKaraokeName = rootView.findViewById(id);
      if (tvKaraokeName == null) {
        break missingId;
      }

      id = R.id.tv_karaoke_price;
      TextView tvKaraokePrice = rootView.findViewById(id);
      if (tvKaraokePrice == null) {
        break missingId;
      }

      return new ItemKaraokeGiftBinding((LinearLayout) rootView, ivKaraokeGift, llItem,
          tvKaraokeName, tvKaraokePrice);
    }
    // Reached only after a break. id then names the first lookup that returned null, for example
    // R.id.tv_karaoke_price if only the price view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
