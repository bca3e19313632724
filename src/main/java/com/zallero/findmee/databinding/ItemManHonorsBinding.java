/*
 * Keeps typed references to the four child views of the item_man_honors layout so callers reach
 * them without repeated lookups. Both inflate overloads build the layout and pass its root to
 * bind, which finds each child by id and hands them to the private constructor. bind also accepts
 * a root inflated elsewhere, and the final fields keep a binding tied to that one view tree.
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
import com.mm.framework.widget.CircleImageView;

public final class ItemManHonorsBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given root to ConstraintLayout only after every child
   * lookup succeeds.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView itemManHonorsImage;

  @NonNull
  public final CircleImageView itemManHonorsImageBg;

  @NonNull
  public final TextView itemManHonorsName;

  @NonNull
  public final ImageView itemManHonorsNameImage;

  private ItemManHonorsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView itemManHonorsImage, @NonNull CircleImageView itemManHonorsImageBg,
      @NonNull TextView itemManHonorsName, @NonNull ImageView itemManHonorsNameImage) {
    this.rootView = rootView;
    this.itemManHonorsImage = itemManHonorsImage;
    this.itemManHonorsImageBg = itemManHonorsImageBg;
    this.itemManHonorsName = itemManHonorsName;
    this.itemManHonorsNameImage = itemManHonorsNameImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemManHonorsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left unattached and gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemManHonorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets it supply layout parameters for the root without adding
    // it. Attaching is decided only by the check below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_man_honors, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemManHonorsBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id set.
    int id;
    // Lookups run in field order. If the image view alone is missing, the break leaves id at
    // item_man_honors_image and the message below names that id.
    missingId: {
      id = R.id.item_man_honors_image;
      CircleImageView itemManHonorsImage = (CircleImageView) rootView.findViewById(id);
      if (itemManHonorsImage == null) {
        break missingId;
      }

      id = R.id.item_man_honors_image_bg;
      CircleImageView itemManHonorsImageBg = (CircleImageView) rootView.findViewById(id);
      if (itemManHonorsImageBg == null) {
        break missingId;
      }

      id = R.id.item_man_honors_name;
      TextView itemManHonorsName = (TextView) rootView.findViewById(id);
      if (itemManHonorsName == null) {
        break missingId;
      }

      id = R.id.item_man_honors_name_image;
      ImageView itemManHonorsNameImage = (ImageView) rootView.findViewById(id);
      if (itemManHonorsNameImage == null) {
        break missingId;
      }

      return new ItemManHonorsBinding((ConstraintLayout) rootView, itemManHonorsImage,
          itemManHonorsImageBg, itemManHonorsName, itemManHonorsNameImage);
    }
    // getResourceName turns the numeric id into its resource name, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
