/*
 * Gives typed access to the item_hot_layout layout: a CardView root holding an image, a name text
 * view and a rank image. inflate builds the tree and passes the root to bind. bind looks up the
 * three children in order and throws a NullPointerException naming the first one that is missing.
 * When all three are found, it wraps them with the root in a new binding.
 */
package com.zallero.findmee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;

public final class ItemHotLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView itemHotImage;

  @NonNull
  public final TextView itemHotName;

  @NonNull
  public final ImageView itemHotRank;

  /**
   * Private, so only bind constructs instances, after checking each view.
   */
  private ItemHotLayoutBinding(@NonNull CardView rootView, @NonNull ImageView itemHotImage,
      @NonNull TextView itemHotName, @NonNull ImageView itemHotRank) {
    this.rootView = rootView;
    this.itemHotImage = itemHotImage;
    this.itemHotName = itemHotName;
    this.itemHotRank = itemHotRank;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHotLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is fixed at false so root is the layout itself; attaching with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.item_hot_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // A missing child breaks out of this block, skipping the return below.
    missingId: {
      id = R.id.item_hot_image;
      ImageView itemHotImage = (ImageView) rootView.findViewById(id);
      if (itemHotImage == null) {
        break missingId;
      }

      id = R.id.item_hot_name;
      TextView itemHotName = (TextView) rootView.findViewById(id);
      if (itemHotName == null) {
        break missingId;
      }

      id = R.id.item_hot_rank;
      ImageView itemHotRank = (ImageView) rootView.findViewById(id);
      if (itemHotRank == null) {
        break missingId;
      }

      // The root must be a CardView, or this cast throws ClassCastException.
      return new ItemHotLayoutBinding((CardView) rootView, itemHotImage, itemHotName, itemHotRank);
    }
    // id names the lookup that failed; for example, item_hot_rank when the image and name exist
    // but the rank view does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
