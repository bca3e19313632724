/*
 * Inflates or wraps the item_place layout and keeps typed references to its LinearLayout root, two
 * TextViews and one ImageView. Both inflate overloads end in bind, which resolves every child by
 * ID once and fails fast with a NullPointerException naming the first absent view, so callers read
 * children through the public final fields instead of repeating lookups.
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

/**
 * Immutable once built: each field is set once by the private constructor, and bind is the only
 * caller of that constructor.
 */
public final class ItemPlaceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView placeAdress;

  @NonNull
  public final TextView placeName;

  @NonNull
  public final ImageView placeSelect;

  private ItemPlaceBinding(@NonNull LinearLayout rootView, @NonNull TextView placeAdress,
      @NonNull TextView placeName, @NonNull ImageView placeSelect) {
    this.rootView = rootView;
    this.placeAdress = placeAdress;
    this.placeName = placeName;
    this.placeSelect = placeSelect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater with attach set to false, so the root gets layout params
   * suited to that parent, and addView then attaches it explicitly; passing attachToParent as true
   * therefore needs a non-null parent.
   */
  @NonNull
  public static ItemPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_place, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlaceBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.place_adress;
      TextView placeAdress = rootView.findViewById(id);
      if (placeAdress == null) {
        break missingId;
      }

      id = R.id.place_name;
      TextView placeName = rootView.findViewById(id);
      if (placeName == null) {
        break missingId;
      }

      id = R.id.place_select;
      ImageView placeSelect = rootView.findViewById(id);
      if (placeSelect == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the LinearLayout cast throws
      // ClassCastException if the root is of another type.
      return new ItemPlaceBinding((LinearLayout) rootView, placeAdress, placeName, placeSelect);
    }
    // For example, if place_adress is found but place_name is not, the break leaves id at
    // R.id.place_name, so the message ends with that entry's name in package:id/place_name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
