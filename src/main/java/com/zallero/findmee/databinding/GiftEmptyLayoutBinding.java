/*
 * Gives typed access to the gift_empty_layout views: the ImageView giftEmptyImage and the TextView
 * giftEmptyText inside a ConstraintLayout root. The inflate overloads build the tree and call
 * bind. bind checks gift_empty_image before gift_empty_text and throws a NullPointerException with
 * the resource name of the first one missing.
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

public final class GiftEmptyLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView giftEmptyImage;

  @NonNull
  public final TextView giftEmptyText;

  /**
   * Private and called only from bind, so both fields are known to be non-null when assigned.
   */
  private GiftEmptyLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView giftEmptyImage, @NonNull TextView giftEmptyText) {
    this.rootView = rootView;
    this.giftEmptyImage = giftEmptyImage;
    this.giftEmptyText = giftEmptyText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GiftEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GiftEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.gift_empty_layout, parent, false);
    // Needs a non-null parent. When attachToParent is false, parent may be null and the root is
    // returned on its own.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiftEmptyLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.gift_empty_image;
      ImageView giftEmptyImage = rootView.findViewById(id);
      if (giftEmptyImage == null) {
        break missingId;
      }

      id = R.id.gift_empty_text;
      TextView giftEmptyText = rootView.findViewById(id);
      if (giftEmptyText == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; a view of another class fails
      // here with a ClassCastException.
      return new GiftEmptyLayoutBinding((ConstraintLayout) rootView, giftEmptyImage, giftEmptyText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
