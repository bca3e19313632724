/*
 * Binds item_concubine_cre, a LinearLayout root with an ImageView and two TextViews, exposing them
 * as itemConcubineCreIcon, itemConcubineCreName and itemConcubineCrePrice. Both inflate overloads
 * delegate to bind, which finds the three children under the root and throws a
 * NullPointerException naming the first missing id.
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

public final class ItemConcubineCreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemConcubineCreIcon;

  @NonNull
  public final TextView itemConcubineCreName;

  @NonNull
  public final TextView itemConcubineCrePrice;

  /**
   * Only bind constructs instances, after checking each child.
   */
  private ItemConcubineCreBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView itemConcubineCreIcon, @NonNull TextView itemConcubineCreName,
      @NonNull TextView itemConcubineCrePrice) {
    this.rootView = rootView;
    this.itemConcubineCreIcon = itemConcubineCreIcon;
    this.itemConcubineCreName = itemConcubineCreName;
    this.itemConcubineCrePrice = itemConcubineCrePrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConcubineCreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConcubineCreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so it returns the inflated LinearLayout; the next step
    // attaches it if asked and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_concubine_cre, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConcubineCreBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Checks run icon, name, price; with name and price both absent, the message names
    // item_concubine_cre_name, the first failure.
    missingId: {
      id = R.id.item_concubine_cre_icon;
      ImageView itemConcubineCreIcon = rootView.findViewById(id);
      if (itemConcubineCreIcon == null) {
        break missingId;
      }

      id = R.id.item_concubine_cre_name;
      TextView itemConcubineCreName = rootView.findViewById(id);
      if (itemConcubineCreName == null) {
        break missingId;
      }

      id = R.id.item_concubine_cre_price;
      TextView itemConcubineCrePrice = rootView.findViewById(id);
      if (itemConcubineCrePrice == null) {
        break missingId;
      }

      // ClassCastException is thrown instead of a binding if the layout root is not a
      // LinearLayout.
      return new ItemConcubineCreBinding((LinearLayout) rootView, itemConcubineCreIcon,
          itemConcubineCreName, itemConcubineCrePrice);
    }
    // getResourceName renders the failing id as package:type/name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
