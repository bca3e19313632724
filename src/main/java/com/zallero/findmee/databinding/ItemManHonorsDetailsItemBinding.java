/*
 * Keeps typed references to the image and name views of the item_man_honors_details_item layout.
 * inflate builds the layout and passes the root to bind, which finds both children by id and gives
 * them to the private constructor. A missing child ends in an exception that names its id.
 */
package com.zallero.findmee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;
import com.mm.framework.widget.CircleImageView;

public final class ItemManHonorsDetailsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView itemManHonorsImage;

  @NonNull
  public final TextView itemManHonorsName;

  private ItemManHonorsDetailsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView itemManHonorsImage, @NonNull TextView itemManHonorsName) {
    this.rootView = rootView;
    this.itemManHonorsImage = itemManHonorsImage;
    this.itemManHonorsName = itemManHonorsName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemManHonorsDetailsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without a container's layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemManHonorsDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout parameters only. When attachToParent is true, the parent must be
    // non-null, since the add below uses it directly.
    View root = inflater.inflate(R.layout.item_man_honors_details_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemManHonorsDetailsItemBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id set.
    int id;
    // The image is checked before the name, so when both are missing the reported id is
    // item_man_honors_image.
    missingId: {
      id = R.id.item_man_honors_image;
      CircleImageView itemManHonorsImage = (CircleImageView) rootView.findViewById(id);
      if (itemManHonorsImage == null) {
        break missingId;
      }

      id = R.id.item_man_honors_name;
      TextView itemManHonorsName = (TextView) rootView.findViewById(id);
      if (itemManHonorsName == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, so a missing child is reported before a
      // wrong root type would be.
      return new ItemManHonorsDetailsItemBinding((ConstraintLayout) rootView, itemManHonorsImage,
          itemManHonorsName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
